/*
 * Observable order totals for a data-bound view: the item count, a visibility constant for that
 * count, the total price as text and a completion flag. They start at 0, hidden, "0" and false.
 */
package com.example.oulin.bean;

import android.databinding.ObservableField;
import android.view.View;

public class FilterOrderProfile {


    public final ObservableField<Integer> totalNumber = new ObservableField<>(0);
    public final ObservableField<Integer> numberVisible = new ObservableField<>(View.INVISIBLE);

    public final ObservableField<String> totalPrice = new ObservableField<>("0");

    public final ObservableField<Boolean> isOrderCompleted = new ObservableField<>(false);
}
