/*
 * Holds the views of the filter-purchase screen and keeps three of them in step with a
 * FilterOrderProfile given through setOrder or setVariable. A setter, or a change in one of the
 * order's four observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, reads only the fields whose bits are set, re-registers itself
 * on them, and writes to the buy button, the count text and the price text. bind and the inflate
 * overloads all end in the constructor, which maps the views and marks everything dirty so the
 * first pass fills every bound view.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.app.widget.TopBar;
import com.example.oulin.bean.FilterOrderProfile;

public class ActivityFilterBuyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 4 to 13 are views found by id. Slots 0
     * to 3 (root, numberText, totalPrice, btGo) are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.purifierIcon, 5);
        sViewsWithIds.put(R.id.purifierName, 6);
        sViewsWithIds.put(R.id.purifiers_name, 7);
        sViewsWithIds.put(R.id.filter_type_number, 8);
        sViewsWithIds.put(R.id.listView, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.icon_buy, 11);
        sViewsWithIds.put(R.id.tv_total, 12);
        sViewsWithIds.put(R.id.total_price_unit, 13);
    }
    // views
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.Button btGo;
    public final android.widget.TextView filterTypeNumber;
    public final android.widget.ImageView iconBuy;
    public final android.widget.ListView listView;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView numberText;
    public final android.widget.ImageView purifierIcon;
    public final android.widget.LinearLayout purifierName;
    public final android.widget.TextView purifiersName;
    public final TopBar topBar;
    public final android.widget.TextView totalPrice;
    public final android.widget.TextView totalPriceUnit;
    public final android.widget.TextView tvTotal;
    // variables
    private FilterOrderProfile mOrder;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityFilterBuyBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use for the order's fields.
        super(bindingComponent, root, 4);
        // Slot count 14 covers indices 0 to 13 used by the casts below. Each cast must match the
        // view type in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[10];
        this.btGo = (android.widget.Button) bindings[3];
        // Clearing the tag on each bound view frees it once mapBindings has used it to locate the
        // view.
        this.btGo.setTag(null);
        this.filterTypeNumber = (android.widget.TextView) bindings[8];
        this.iconBuy = (android.widget.ImageView) bindings[11];
        this.listView = (android.widget.ListView) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberText = (android.widget.TextView) bindings[1];
        this.numberText.setTag(null);
        this.purifierIcon = (android.widget.ImageView) bindings[5];
        this.purifierName = (android.widget.LinearLayout) bindings[6];
        this.purifiersName = (android.widget.TextView) bindings[7];
        this.topBar = (TopBar) bindings[4];
        this.totalPrice = (android.widget.TextView) bindings[2];
        this.totalPrice.setTag(null);
        this.totalPriceUnit = (android.widget.TextView) bindings[13];
        this.tvTotal = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Runs last so that every view field is assigned before the first binding pass can touch
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every mask in executeBindings (0x31, 0x32, 0x34, 0x38)
                // contains, so the next pass refreshes the button, count, visibility and price
                // together. It assigns rather than ORs because a full refresh already covers any
                // pending bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
                // Any other id returns false, meaning this layout has no such variable.
                case BR.order :
                    setOrder((FilterOrderProfile) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

    /**
     * Stores the order and then raises bit 0x10. Like 0x20, that bit is in all four masks, so
     * swapping the order re-reads every field and moves the four registrations onto the new
     * order's fields. A null order is accepted, and the pass then shows the empty-value results
     * traced in executeBindings.
     */
    public void setOrder(FilterOrderProfile order) {
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    public FilterOrderProfile getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsOrderCompl((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeTotalNumberO((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeNumberVisibl((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeTotalPriceOr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsOrderCompl(ObservableField<Boolean> isOrderCompletedOrder, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField reports when set() changes its value, so only
            // that case marks bit 0x1. The three handlers below repeat this pattern with bits 0x2,
            // 0x4 and 0x8.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTotalNumberO(ObservableField<Integer> totalNumberOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNumberVisibl(ObservableField<Integer> numberVisibleOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTotalPriceOr(ObservableField<String> totalPriceOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the pending bits and clears them in one locked step. A change that arrives
        // during the rest of this pass sets new bits and causes another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOrderCompletedOrderGet = null;
        android.graphics.drawable.Drawable btGoBackground = null;
        java.lang.Integer numberVisibleOrderGet = null;
        java.lang.Integer totalNumberOrderGet = null;
        boolean isOrderCompletedOrderGet1 = false;
        java.lang.String totalPriceOrderGet = null;
        java.lang.String totalNumberOrderJavaLangString = null;
        android.databinding.ObservableField<java.lang.Boolean> isOrderCompletedOrder = null;
        android.databinding.ObservableField<java.lang.String> totalPriceOrder = null;
        com.example.oulin.bean.FilterOrderProfile order = mOrder;
        android.databinding.ObservableField<java.lang.Integer> totalNumberOrder = null;
        android.databinding.ObservableField<java.lang.Integer> numberVisibleOrder = null;

        // 0x3f is bits 0 to 5, the union of the four masks below, so a pass with none of those
        // bits reads nothing.
        if ((dirtyFlags & 0x3fL) != 0) {
		// Mask 0x31 is the completion field, the order itself, and invalidateAll. For example, a
		// change to totalPrice alone sets only 0x8, so this block is skipped and the button keeps
		// its current state.
		if ((dirtyFlags & 0x31L) != 0) {



                    if (order != null) {
                        // read order.isOrderCompleted
                        isOrderCompletedOrder = order.isOrderCompleted;
                    }
                    // Registers slot 0 on whichever completion field the current order holds, so
                    // later set() calls on it reach onChangeIsOrderCompl. With a null order, null
                    // is passed here.
                    updateRegistration(0, isOrderCompletedOrder);
                    if (isOrderCompletedOrder != null) {
                        // read order.isOrderCompleted.get()
                        isOrderCompletedOrderGet = isOrderCompletedOrder.get();
                    }


                    if ((dirtyFlags & 0x31L) != 0) {
                            if(isOrderCompletedOrderGet != null && isOrderCompletedOrderGet) {
                                    // read (order.isOrderCompleted.get()) ? 128 : 64
                                dirtyFlags |= 0x80L;
                            }
                            else {
                                    // read (order.isOrderCompleted.get()) ? 128 : 64
                                dirtyFlags |= 0x40L;
                            }
                    }


                // unbox order.isOrderCompleted.get()
                isOrderCompletedOrderGet1 = isOrderCompletedOrderGet != null && isOrderCompletedOrderGet;
            // A null or false completion value makes isOrderCompletedOrderGet1 false. Traced: true
            // picks sel_filter_buy_button and enables btGo. False picks filter_buy_gray_button and
            // disables it. Null leaves btGoBackground null and also disables it.
            if((dirtyFlags & 0x31L) != 0) {
                if(isOrderCompletedOrderGet1) {
                    if(isOrderCompletedOrderGet != null) {
                        // read isOrderCompleted.get() ? @drawable/sel_filter_buy_button : @drawable/filter_buy_gray_button
                        btGoBackground = DynamicUtil.getDrawableFromResource(btGo, R.drawable.sel_filter_buy_button);
                    }
                }
                else {
                    if(isOrderCompletedOrderGet != null) {
                        // read isOrderCompleted.get() ? @drawable/sel_filter_buy_button : @drawable/filter_buy_gray_button
                        btGoBackground = DynamicUtil.getDrawableFromResource(btGo, R.drawable.filter_buy_gray_button);
                    }
                }
            }
        }
        // Mask 0x32 rebuilds the count text when totalNumber changes, when the order changes, or
        // on invalidateAll.
        if ((dirtyFlags & 0x32L) != 0) {



                    if (order != null) {
                        // read order.totalNumber
                        totalNumberOrder = order.totalNumber;
                    }
                    updateRegistration(1, totalNumberOrder);


                    // String.valueOf receives an Integer, so the Object overload runs. A null
                    // order, field or value yields the text "null", while 3 yields "3".
                    if (totalNumberOrder != null) {
                        // read order.totalNumber.get()
                        totalNumberOrderGet = totalNumberOrder.get();
                    }
                // read String.valueOf(order.totalNumber.get())
                totalNumberOrderJavaLangString = java.lang.String.valueOf(totalNumberOrderGet);
        }
        // Mask 0x34 reads numberVisible, whose Integer goes straight to setVisibility, so it must
        // hold a View visibility constant. A null value falls back to View.VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {



                    if (order != null) {
                        // read order.numberVisible
                        numberVisibleOrder = order.numberVisible;
                    }
                    updateRegistration(2, numberVisibleOrder);


                    if (numberVisibleOrder != null) {
                        // read order.numberVisible.get()
                        numberVisibleOrderGet = numberVisibleOrder.get();
                    }
        }
        // Mask 0x38 reads totalPrice as ready-made text. It is shown without formatting, and a
        // null value reaches setText as null.
        if ((dirtyFlags & 0x38L) != 0) {



                    if (order != null) {
                        // read order.totalPrice
                        totalPriceOrder = order.totalPrice;
                    }
                    updateRegistration(3, totalPriceOrder);


                    if (totalPriceOrder != null) {
                        // read order.totalPrice.get()
                        totalPriceOrderGet = totalPriceOrder.get();
                    }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // read isOrderCompleted.get() ? @drawable/sel_filter_buy_button : @drawable/filter_buy_gray_button
            ViewBindingAdapter.setBackground(this.btGo, btGoBackground);
            // The enabled state uses the unboxed value, so the button accepts clicks only while
            // the order's completion field holds true.
            this.btGo.setEnabled(isOrderCompletedOrderGet1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read String.valueOf(order.totalNumber.get())
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, totalNumberOrderJavaLangString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read order.numberVisible.get()
            this.numberText.setVisibility(numberVisibleOrderGet != null ? numberVisibleOrderGet : View.VISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read order.totalPrice.get()
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, totalPriceOrderGet);
        }
    }
    /**
     * With a parent, inflation goes through DataBindingUtil for this layout. The overloads without
     * a component argument use the app-wide default component.
     */
    public static ActivityFilterBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilterBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFilterBuyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_filter_buy, root, attachToRoot, bindingComponent);
    }
    public static ActivityFilterBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, then checks and wraps the result through bind.
     */
    public static ActivityFilterBuyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_filter_buy, null, false), bindingComponent);
    }
    public static ActivityFilterBuyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilterBuyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, including the root of a different
        // layout, is rejected with a RuntimeException before any slot is cast.
        if (!"layout/activity_filter_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilterBuyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): order.isOrderCompleted
        flag 1 (0x2L): order.totalNumber
        flag 2 (0x4L): order.numberVisible
        flag 3 (0x8L): order.totalPrice
        flag 4 (0x10L): order
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): (order.isOrderCompleted.get()) ? 128 : 64
        flag 7 (0x80L): (order.isOrderCompleted.get()) ? 128 : 64
    flag mapping end*/
}
