/*
 * Declares the app's Dagger object graph, built from AppModule, ProfileModule and QRModule, whose
 * @Singleton bindings live as long as the component instance. A caller passes itself to the
 * matching inject overload, which fills its @Inject fields from those bindings. Shared presenters
 * and profiles are therefore the same objects in every class injected through one component
 * instance. Dagger picks the overload by the declared parameter type, so a subclass of a listed
 * class gets only the listed class's fields unless it has its own overload. The one provision
 * method hands out the singleton DevicePresenter on demand.
 */
package com.example.oulin.dagger;

import com.example.oulin.aoepush.AoiReceiver;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.activity.AchivementActivity;
import com.example.oulin.app.activity.ActivateActivity;
import com.example.oulin.app.activity.AwardDetailActivity;
import com.example.oulin.app.activity.ConnectNetActivity;
import com.example.oulin.app.activity.ConnectedActivity;
import com.example.oulin.app.activity.DevicesActivity;
import com.example.oulin.app.activity.EditActivity;
import com.example.oulin.app.activity.FilterBuyActivity;
import com.example.oulin.app.activity.FilterDetailActivity;
import com.example.oulin.app.activity.FilterScanActivity;
import com.example.oulin.app.activity.FiltersActivity;
import com.example.oulin.app.activity.GradeSystemActivity;
import com.example.oulin.app.activity.LoginActivity;
import com.example.oulin.app.activity.LogisticsActivity;
import com.example.oulin.app.activity.MainActivity;
import com.example.oulin.app.activity.MyOrderActivity;
import com.example.oulin.app.activity.MyOrderInforActivity;
import com.example.oulin.app.activity.NameChangeActivity;
import com.example.oulin.app.activity.OrderConfirmActivity;
import com.example.oulin.app.activity.OrderSuccessActivity;
import com.example.oulin.app.activity.PayActivity;
import com.example.oulin.app.activity.PurifiersActivity;
import com.example.oulin.app.activity.ReceiveAddrEditActivity;
import com.example.oulin.app.activity.SplashActivity;
import com.example.oulin.app.activity.UserInfoActivity;
import com.example.oulin.app.adapter.AwardAdapter;
import com.example.oulin.app.adapter.AwardDetailAdapter;
import com.example.oulin.app.adapter.FilterBuyListAdapter;
import com.example.oulin.app.adapter.MyOrderListAdapter;
import com.example.oulin.app.adapter.OrderConfirmListAdapter;
import com.example.oulin.app.adapter.OrderDetailListAdapter;
import com.example.oulin.app.adapter.TaskAdapter;
import com.example.oulin.app.fragment.AwardFragment;
import com.example.oulin.app.fragment.DeviceFragment;
import com.example.oulin.app.fragment.FilterFragment;
import com.example.oulin.app.fragment.TaskFragment;
import com.example.oulin.databinding.DevicePresenter;
import com.zenritor.olqrcode.dagger.QRModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ProfileModule.class, QRModule.class})
public interface AppComponent {


    // Members injection fills fields only at the moment it is called, so a receiver must call this
    // before reading any injected field.
    void inject(AoiReceiver aoiReceiver);
    // Injecting the application object gives it the same singletons the screens get, as long as it
    // uses this same component instance.
    void inject(OuLinApp ouLinApp);
    //activity
    void inject(AchivementActivity achivementActivity);
    // Each activity needs its own overload because Dagger cannot inject through a supertype such
    // as Activity.
    void inject(ActivateActivity activateActivity);
    void inject(AwardDetailActivity awardDetailActivity);
    void inject(ConnectNetActivity connectNetActivity);
    void inject(ConnectedActivity connectedActivity);
    void inject(DevicesActivity devicesActivity);
    void inject(EditActivity editActivity);
    void inject(FilterBuyActivity filterBuyActivity);
    void inject(FilterDetailActivity filterDetailActivity);
    void inject(FilterScanActivity filterScanActivity);
    void inject(FiltersActivity filtersActivity);
    void inject(GradeSystemActivity gradeSystemActivity);
    void inject(LoginActivity loginActivity);
    void inject(LogisticsActivity logisticsActivity);
    void inject(MainActivity mainActivity);
    void inject(MyOrderActivity myOrderActivity);
    void inject(MyOrderInforActivity myOrderInforActivity);
    void inject(NameChangeActivity nameChangeActivity);
    void inject(OrderConfirmActivity orderConfirmActivity);
    void inject(OrderSuccessActivity orderSuccessActivity);
    void inject(PayActivity payActivity);
    void inject(PurifiersActivity purifiersActivity);
    void inject(ReceiveAddrEditActivity receiveAddrEditActivity);
    void inject(SplashActivity splashActivity);
    void inject(UserInfoActivity userInfoActivity);
    //adapter
    void inject(AwardAdapter awardAdapter);
    // Adapters are injected like screens, and the singleton presenters and profiles they receive
    // are the same objects their hosting activity gets when both use this component.
    void inject(AwardDetailAdapter adapter);
    void inject(FilterBuyListAdapter filterBuyListAdapter);
    void inject(MyOrderListAdapter myOrderListAdapter);
    void inject(OrderConfirmListAdapter orderConfirmListAdapter);
    void inject(OrderDetailListAdapter orderDetailListAdapter);
    void inject(TaskAdapter taskAdapter);
    //fragment
    void inject(AwardFragment awardFragment);
    // Fragments draw on the same graph, so state a fragment writes into a singleton presenter is
    // visible to activities injected from this component.
    void inject(DeviceFragment deviceFragment);
    void inject(FilterFragment filterFragment);
    void inject(TaskFragment taskFragment);
    //provision
    // The shared presenter, for screens not injected with it (QRCodeActivity, GradeSystemActivity).
    DevicePresenter devicePresenter();


}
