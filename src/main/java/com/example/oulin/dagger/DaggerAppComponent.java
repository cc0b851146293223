/*
 * Builds and holds the app's object graph so that activities, fragments, adapters, the application
 * and a receiver can have their fields filled. A Builder collects three modules; build() hands
 * them to the private constructor, which runs initialize() to create one Provider per supplied
 * value and one MembersInjector per injectable class. Each inject method passes its target to the
 * matching injector, which reads the providers and assigns the fields. Every provider except the
 * current-device one is wrapped in ScopedProvider, so all targets injected from the same component
 * instance share one object of that type.
 */
package com.example.oulin.dagger;

import com.example.oulin.aoepush.AoiReceiver;
import com.example.oulin.aoepush.AoiReceiver_MembersInjector;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.OuLinApp_MembersInjector;
import com.example.oulin.app.activity.AchivementActivity;
import com.example.oulin.app.activity.AchivementActivity_MembersInjector;
import com.example.oulin.app.activity.ActivateActivity;
import com.example.oulin.app.activity.ActivateActivity_MembersInjector;
import com.example.oulin.app.activity.AwardDetailActivity;
import com.example.oulin.app.activity.AwardDetailActivity_MembersInjector;
import com.example.oulin.app.activity.ConnectNetActivity;
import com.example.oulin.app.activity.ConnectNetActivity_MembersInjector;
import com.example.oulin.app.activity.ConnectedActivity;
import com.example.oulin.app.activity.ConnectedActivity_MembersInjector;
import com.example.oulin.app.activity.DevicesActivity;
import com.example.oulin.app.activity.DevicesActivity_MembersInjector;
import com.example.oulin.app.activity.EditActivity;
import com.example.oulin.app.activity.EditActivity_MembersInjector;
import com.example.oulin.app.activity.FilterBuyActivity;
import com.example.oulin.app.activity.FilterBuyActivity_MembersInjector;
import com.example.oulin.app.activity.FilterDetailActivity;
import com.example.oulin.app.activity.FilterDetailActivity_MembersInjector;
import com.example.oulin.app.activity.FilterScanActivity;
import com.example.oulin.app.activity.FilterScanActivity_MembersInjector;
import com.example.oulin.app.activity.FiltersActivity;
import com.example.oulin.app.activity.FiltersActivity_MembersInjector;
import com.example.oulin.app.activity.GradeSystemActivity;
import com.example.oulin.app.activity.GradeSystemActivity_MembersInjector;
import com.example.oulin.app.activity.LoginActivity;
import com.example.oulin.app.activity.LoginActivity_MembersInjector;
import com.example.oulin.app.activity.LogisticsActivity;
import com.example.oulin.app.activity.LogisticsActivity_MembersInjector;
import com.example.oulin.app.activity.MainActivity;
import com.example.oulin.app.activity.MainActivity_MembersInjector;
import com.example.oulin.app.activity.MyOrderActivity;
import com.example.oulin.app.activity.MyOrderInforActivity;
import com.example.oulin.app.activity.MyOrderInforActivity_MembersInjector;
import com.example.oulin.app.activity.NameChangeActivity;
import com.example.oulin.app.activity.NameChangeActivity_MembersInjector;
import com.example.oulin.app.activity.OrderConfirmActivity;
import com.example.oulin.app.activity.OrderConfirmActivity_MembersInjector;
import com.example.oulin.app.activity.OrderSuccessActivity;
import com.example.oulin.app.activity.OrderSuccessActivity_MembersInjector;
import com.example.oulin.app.activity.PayActivity;
import com.example.oulin.app.activity.PayActivity_MembersInjector;
import com.example.oulin.app.activity.PurifiersActivity;
import com.example.oulin.app.activity.PurifiersActivity_MembersInjector;
import com.example.oulin.app.activity.ReceiveAddrEditActivity;
import com.example.oulin.app.activity.ReceiveAddrEditActivity_MembersInjector;
import com.example.oulin.app.activity.SplashActivity;
import com.example.oulin.app.activity.SplashActivity_MembersInjector;
import com.example.oulin.app.activity.UserInfoActivity;
import com.example.oulin.app.activity.UserInfoActivity_MembersInjector;
import com.example.oulin.app.adapter.AwardAdapter;
import com.example.oulin.app.adapter.AwardDetailAdapter;
import com.example.oulin.app.adapter.AwardDetailAdapter_MembersInjector;
import com.example.oulin.app.adapter.FilterBuyListAdapter;
import com.example.oulin.app.adapter.FilterBuyListAdapter_MembersInjector;
import com.example.oulin.app.adapter.MyOrderListAdapter;
import com.example.oulin.app.adapter.OrderConfirmListAdapter;
import com.example.oulin.app.adapter.OrderConfirmListAdapter_MembersInjector;
import com.example.oulin.app.adapter.OrderDetailListAdapter;
import com.example.oulin.app.adapter.OrderDetailListAdapter_MembersInjector;
import com.example.oulin.app.adapter.TaskAdapter;
import com.example.oulin.app.fragment.AwardFragment;
import com.example.oulin.app.fragment.AwardFragment_MembersInjector;
import com.example.oulin.app.fragment.DeviceFragment;
import com.example.oulin.app.fragment.DeviceFragment_MembersInjector;
import com.example.oulin.app.fragment.FilterFragment;
import com.example.oulin.app.fragment.FilterFragment_MembersInjector;
import com.example.oulin.app.fragment.TaskFragment;
import com.example.oulin.app.fragment.TaskFragment_MembersInjector;
import com.example.oulin.app.util.SharedPreferencesUtil;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.AwardProfile;
import com.example.oulin.bean.FilterOrderProfile;
import com.example.oulin.bean.LoginProfile;
import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.bean.MyOrderInfoProfile;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.bean.response.LogisticInfo;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.databinding.FilterBuyPresenter;
import com.example.oulin.databinding.FilterListPresenter;
import com.example.oulin.databinding.FiltersPresenter;
import com.example.oulin.databinding.LoginPresenter;
import com.example.oulin.databinding.LogisticsPresenter;
import com.example.oulin.databinding.OrderConfirmPresenter;
import com.example.oulin.databinding.OrderDetailPresenter;
import com.example.oulin.databinding.PayPresenter;
import com.example.oulin.databinding.ReceiveAddPresenter;
import com.google.gson.Gson;
import com.zenritor.olqrcode.bean.ConnectProfile;
import com.zenritor.olqrcode.dagger.QRModule;
import com.zenritor.olqrcode.dagger.QRModule_ProvideConnectPresenterFactory;
import com.zenritor.olqrcode.dagger.QRModule_ProvideConnectProfileFactory;
import com.zenritor.olqrcode.databinding.ConnectPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Each field is assigned once in initialize() and never changed afterward, so the graph is fixed
 * from construction onward.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Injector for the application object; it takes the cache, preferences, Gson and user-profile
   * providers, so those four shared objects are what the application sees.
   */
  private MembersInjector<OuLinApp> ouLinAppMembersInjector;

  private MembersInjector<AoiReceiver> aoiReceiverMembersInjector;

  /**
   * Scoped, so every screen given a LoginProfile (achievement, grade system, login) receives the
   * same instance and sees each other's changes to it.
   */
  private Provider<LoginProfile> provideLoginProfileProvider;

  private Provider<LoginPresenter> provideLoginPresenterProvider;

  private MembersInjector<AchivementActivity> achivementActivityMembersInjector;

  private Provider<AwardProfile> provideAwardProfileProvider;

  private MembersInjector<AwardDetailActivity> awardDetailActivityMembersInjector;

  private MembersInjector<GradeSystemActivity> gradeSystemActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<MyOrderInfoProfile> provideMyOrderInfoProfileProvider;

  private Provider<OrderDetailPresenter> provideOrderDetailPresenterProvider;

  private MembersInjector<MyOrderInforActivity> myOrderInforActivityMembersInjector;

  /**
   * Scoped presenter with the widest reach in the graph: it feeds seven injectors, the
   * current-device provider and the devicePresenter() accessor.
   */
  private Provider<DevicePresenter> provideDevicePresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<PurifiersActivity> purifiersActivityMembersInjector;

  private Provider<LogisticInfo> provideLogisticInfoProvider;

  private Provider<LogisticsPresenter> provideLogisticsPresenterProvider;

  private MembersInjector<LogisticsActivity> logisticsActivityMembersInjector;

  private MembersInjector<EditActivity> editActivityMembersInjector;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private Provider<ReceiveAddPresenter> provideReceiveAddPresenterProvider;

  private MembersInjector<ReceiveAddrEditActivity> receiveAddrEditActivityMembersInjector;

  /**
   * Connect profile and presenter come from QRModule rather than ProfileModule, so they follow
   * whatever QRModule the builder was given or created.
   */
  private Provider<ConnectProfile> provideConnectProfileProvider;

  private Provider<ConnectPresenter> provideConnectPresenterProvider;

  private MembersInjector<ConnectNetActivity> connectNetActivityMembersInjector;

  private Provider<FilterOrderProfile> provideFilterOrderProfileProvider;

  private Provider<FilterBuyPresenter> provideFilterBuyPresenterProvider;

  /**
   * The only provider not wrapped in ScopedProvider; each get() goes back to the factory with the
   * device presenter, so no result is cached here.
   */
  private Provider<DeviceEntity> provideCurrentDeviceProvider;

  private MembersInjector<FilterBuyActivity> filterBuyActivityMembersInjector;

  private Provider<FiltersPresenter> provideFiltersPresenterProvider;

  private MembersInjector<FilterScanActivity> filterScanActivityMembersInjector;

  private MembersInjector<FilterBuyListAdapter> filterBuyListAdapterMembersInjector;

  private MembersInjector<FiltersActivity> filtersActivityMembersInjector;

  private Provider<OrderConfirmPresenter> provideOrderConfirmPresenterProvider;

  /**
   * Scoped order-confirm profile shared by the confirm activity, its list adapter, the pay screen
   * and the order-success screen, so data placed in it on one screen is visible on the next.
   */
  private Provider<MyOrderConfirmProfile> provideMyOrderConfirmProfileProvider;

  private MembersInjector<OrderConfirmActivity> orderConfirmActivityMembersInjector;

  private MembersInjector<OrderDetailListAdapter> orderDetailListAdapterMembersInjector;

  private MembersInjector<OrderConfirmListAdapter> orderConfirmListAdapterMembersInjector;

  private MembersInjector<AwardDetailAdapter> awardDetailAdapterMembersInjector;

  private Provider<FilterListPresenter> provideFilterListPresenterProvider;

  private MembersInjector<FilterFragment> filterFragmentMembersInjector;

  private MembersInjector<ActivateActivity> activateActivityMembersInjector;

  private MembersInjector<DeviceFragment> deviceFragmentMembersInjector;

  private MembersInjector<AwardFragment> awardFragmentMembersInjector;

  private MembersInjector<TaskFragment> taskFragmentMembersInjector;

  private MembersInjector<NameChangeActivity> nameChangeActivityMembersInjector;

  private MembersInjector<OrderSuccessActivity> orderSuccessActivityMembersInjector;

  private Provider<PayPresenter> providePayPresenterProvider;

  private MembersInjector<PayActivity> payActivityMembersInjector;

  private MembersInjector<ConnectedActivity> connectedActivityMembersInjector;

  private MembersInjector<FilterDetailActivity> filterDetailActivityMembersInjector;

  private MembersInjector<DevicesActivity> devicesActivityMembersInjector;

  private Provider<Gson> provideGsonProvider;

  /**
   * Scoped cache utility that most other parts of the graph depend on, either directly as an
   * injected field or through the user-profile, login, device and order presenters built from it.
   */
  private Provider<SimpleCacheUtil> provideSimpleCacheUtilProvider;

  private Provider<SharedPreferencesUtil> provideSharedPreferenceUtilProvider;

  private Provider<UserProfile> provideUserProfileProvider;

  /**
   * Private so that the component can only be made through Builder.build(), which guarantees the
   * modules are present before initialize() reads them.
   */
  private DaggerAppComponent(Builder builder) {
    // The only caller passes its own builder, so this holds; the assert runs only when the JVM has
    // assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component: set an AppModule on the returned builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first because the user-profile, login-presenter and device-presenter providers, plus
    // many injectors, take it as an argument and capture the reference at create time; a null here
    // would be baked into them.
    this.provideSimpleCacheUtilProvider =
        ScopedProvider.create(AppModule_ProvideSimpleCacheUtilFactory.create(builder.appModule));

    // ScopedProvider caches the first value it gets from the module factory and returns that same
    // object on every later get().
    this.provideSharedPreferenceUtilProvider =
        ScopedProvider.create(
            AppModule_ProvideSharedPreferenceUtilFactory.create(builder.appModule));

    this.provideGsonProvider =
        ScopedProvider.create(AppModule_ProvideGsonFactory.create(builder.appModule));

    // Must follow the cache provider above, since the user profile is built from it; reordering
    // these assignments would pass a still-null field.
    this.provideUserProfileProvider =
        ScopedProvider.create(ProfileModule_ProvideUserProfileFactory.create(builder.profileModule,
            provideSimpleCacheUtilProvider));

    // Injector creation only stores the providers; no module method runs until an inject call
    // reads them.
    this.ouLinAppMembersInjector = OuLinApp_MembersInjector.create(provideSimpleCacheUtilProvider,
        provideSharedPreferenceUtilProvider, provideGsonProvider, provideUserProfileProvider);

    this.aoiReceiverMembersInjector =
        AoiReceiver_MembersInjector.create(provideSimpleCacheUtilProvider);

    // Taken from ProfileModule alone, with no other dependency, so it can be placed anywhere
    // before the injectors that use it.
    this.provideLoginProfileProvider =
        ScopedProvider.create(ProfileModule_ProvideLoginProfileFactory.create(builder.profileModule));

    // Login presenter depends on the cache provider, so it too must come after it.
    this.provideLoginPresenterProvider =
        ScopedProvider.create(ProfileModule_ProvideLoginPresenterFactory.create(builder.profileModule,
            provideSimpleCacheUtilProvider));

    // Achievement and grade-system screens get the same two scoped providers, so both read one
    // LoginProfile and one LoginPresenter.
    this.achivementActivityMembersInjector = AchivementActivity_MembersInjector.create(
        provideLoginProfileProvider, provideLoginPresenterProvider);

    this.provideAwardProfileProvider =
        ScopedProvider.create(ProfileModule_ProvideAwardProfileFactory.create(builder.profileModule));

    this.awardDetailActivityMembersInjector =
        AwardDetailActivity_MembersInjector.create(provideAwardProfileProvider);

    this.gradeSystemActivityMembersInjector = GradeSystemActivity_MembersInjector.create(
        provideLoginProfileProvider, provideLoginPresenterProvider);

    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(
        provideSimpleCacheUtilProvider, provideSharedPreferenceUtilProvider);

    // Login screen gets four providers; argument order must match the injector's create signature,
    // which assigns them by position.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(
        provideLoginProfileProvider,
        provideLoginPresenterProvider,
        provideUserProfileProvider,
        provideSimpleCacheUtilProvider);

    this.provideMyOrderInfoProfileProvider =
        ScopedProvider.create(ProfileModule_ProvideMyOrderInfoProfileFactory.create(builder.profileModule));

    this.provideOrderDetailPresenterProvider =
        ScopedProvider.create(ProfileModule_ProvideOrderDetailPresenterFactory.create(builder.profileModule));

    this.myOrderInforActivityMembersInjector = MyOrderInforActivity_MembersInjector.create(
        provideMyOrderInfoProfileProvider, provideOrderDetailPresenterProvider);

    // Device presenter is built with the cache utility and must exist before the current-device
    // provider, main, purifiers, filters, activate, device fragment, filter-detail and devices
    // injectors that take it.
    this.provideDevicePresenterProvider =
        ScopedProvider.create(ProfileModule_ProvideDevicePresenterFactory.create(builder.profileModule,
            provideSimpleCacheUtilProvider));

    // Main screen shares the cache, preferences, user profile and device presenter with the other
    // screens that take the same scoped providers.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(
        provideSimpleCacheUtilProvider,
        provideSharedPreferenceUtilProvider,
        provideUserProfileProvider,
        provideDevicePresenterProvider);

    this.purifiersActivityMembersInjector = PurifiersActivity_MembersInjector.create(
        provideSimpleCacheUtilProvider, provideDevicePresenterProvider);

    this.provideLogisticInfoProvider =
        ScopedProvider.create(ProfileModule_ProvideLogisticInfoFactory.create(builder.profileModule));

    this.provideLogisticsPresenterProvider =
        ScopedProvider.create(ProfileModule_ProvideLogisticsPresenterFactory.create(builder.profileModule));

    this.logisticsActivityMembersInjector = LogisticsActivity_MembersInjector.create(
        provideLogisticInfoProvider, provideLogisticsPresenterProvider);

    this.editActivityMembersInjector = EditActivity_MembersInjector.create(provideSimpleCacheUtilProvider);

    this.userInfoActivityMembersInjector = UserInfoActivity_MembersInjector.create(provideSimpleCacheUtilProvider);

    this.provideReceiveAddPresenterProvider =
        ScopedProvider.create(ProfileModule_ProvideReceiveAddPresenterFactory.create(builder.profileModule));

    this.receiveAddrEditActivityMembersInjector = ReceiveAddrEditActivity_MembersInjector.create(
        provideReceiveAddPresenterProvider,
        provideUserProfileProvider,
        provideSimpleCacheUtilProvider);

    // Built from builder.qRModule, which build() guarantees is non-null by creating a default when
    // none was set.
    this.provideConnectProfileProvider =
        ScopedProvider.create(QRModule_ProvideConnectProfileFactory.create(builder.qRModule));

    this.provideConnectPresenterProvider =
        ScopedProvider.create(QRModule_ProvideConnectPresenterFactory.create(builder.qRModule));

    this.connectNetActivityMembersInjector = ConnectNetActivity_MembersInjector.create(
        provideConnectProfileProvider, provideConnectPresenterProvider);

    this.provideFilterOrderProfileProvider =
        ScopedProvider.create(ProfileModule_ProvideFilterOrderProfileFactory.create(builder.profileModule));

    this.provideFilterBuyPresenterProvider =
        ScopedProvider.create(ProfileModule_ProvideFilterBuyPresenterFactory.create(builder.profileModule));

    // Not scoped: filter buy, filters, order confirm and filter detail each call get() when
    // injected, so each target receives whatever the module returns from the device presenter at
    // that moment instead of one shared value.
    this.provideCurrentDeviceProvider =
        ProfileModule_ProvideCurrentDeviceFactory.create(
            builder.profileModule, provideDevicePresenterProvider);

    // Filter buy screen mixes scoped order profile and presenter with the unscoped current device,
    // so only the device is fetched anew per injection.
    this.filterBuyActivityMembersInjector = FilterBuyActivity_MembersInjector.create(
        provideFilterOrderProfileProvider,
        provideFilterBuyPresenterProvider,
        provideCurrentDeviceProvider,
        provideSimpleCacheUtilProvider);

    this.provideFiltersPresenterProvider =
        ScopedProvider.create(ProfileModule_ProvideFiltersPresenterFactory.create(builder.profileModule));

    this.filterScanActivityMembersInjector =
        FilterScanActivity_MembersInjector.create(provideFiltersPresenterProvider);

    // The list adapter and the filter buy screen share the same FilterOrderProfile and
    // FilterBuyPresenter instances, since both come from the scoped providers above.
    this.filterBuyListAdapterMembersInjector = FilterBuyListAdapter_MembersInjector.create(
        provideFilterOrderProfileProvider, provideFilterBuyPresenterProvider);

    // Filters screen gets the device presenter alongside the current device derived from it;
    // because the device provider itself asks that presenter, both refer to the same presenter
    // instance.
    this.filtersActivityMembersInjector = FiltersActivity_MembersInjector.create(
        provideDevicePresenterProvider, provideFiltersPresenterProvider, provideCurrentDeviceProvider);

    this.provideOrderConfirmPresenterProvider =
        ScopedProvider.create(ProfileModule_ProvideOrderConfirmPresenterFactory.create(builder.profileModule));

    this.provideMyOrderConfirmProfileProvider =
        ScopedProvider.create(ProfileModule_ProvideMyOrderConfirmProfileFactory.create(builder.profileModule));

    // Order confirm takes five providers; it needs the confirm profile assigned just above, which
    // is why that provider precedes it.
    this.orderConfirmActivityMembersInjector = OrderConfirmActivity_MembersInjector.create(
        provideSimpleCacheUtilProvider,
        provideOrderConfirmPresenterProvider,
        provideMyOrderConfirmProfileProvider,
        provideCurrentDeviceProvider,
        provideUserProfileProvider);

    this.orderDetailListAdapterMembersInjector = OrderDetailListAdapter_MembersInjector.create(
        provideOrderDetailPresenterProvider);

    // Profile comes first and presenter second here, the reverse of the activity's order; each
    // injector's own create signature fixes the position.
    this.orderConfirmListAdapterMembersInjector = OrderConfirmListAdapter_MembersInjector.create(
        provideMyOrderConfirmProfileProvider, provideOrderConfirmPresenterProvider);

    this.awardDetailAdapterMembersInjector =
        AwardDetailAdapter_MembersInjector.create(provideAwardProfileProvider);

    this.provideFilterListPresenterProvider =
        ScopedProvider.create(ProfileModule_ProvideFilterListPresenterFactory.create(builder.profileModule));

    this.filterFragmentMembersInjector =
        FilterFragment_MembersInjector.create(provideFilterListPresenterProvider);

    // Activate screen is the only one combining the filters presenter, device presenter, cache and
    // user profile.
    this.activateActivityMembersInjector = ActivateActivity_MembersInjector.create(
        provideFiltersPresenterProvider,
        provideDevicePresenterProvider,
        provideSimpleCacheUtilProvider,
        provideUserProfileProvider);

    // Device fragment shares the scoped device presenter with MainActivity and the accessor, so
    // all of them operate on one object.
    this.deviceFragmentMembersInjector =
        DeviceFragment_MembersInjector.create(
            provideDevicePresenterProvider, provideSimpleCacheUtilProvider);

    this.awardFragmentMembersInjector = AwardFragment_MembersInjector.create(provideSimpleCacheUtilProvider);

    this.taskFragmentMembersInjector = TaskFragment_MembersInjector.create(provideSimpleCacheUtilProvider);

    this.nameChangeActivityMembersInjector =
        NameChangeActivity_MembersInjector.create(provideSimpleCacheUtilProvider);

    // Order success reads the same confirm profile the confirm and pay screens use.
    this.orderSuccessActivityMembersInjector =
        OrderSuccessActivity_MembersInjector.create(provideMyOrderConfirmProfileProvider);

    this.providePayPresenterProvider =
        ScopedProvider.create(ProfileModule_ProvidePayPresenterFactory.create(builder.profileModule));

    // Pay screen gets the shared confirm profile plus its own scoped pay presenter created just
    // above.
    this.payActivityMembersInjector = PayActivity_MembersInjector.create(
        provideMyOrderConfirmProfileProvider, providePayPresenterProvider);

    this.connectedActivityMembersInjector =
        ConnectedActivity_MembersInjector.create(provideSimpleCacheUtilProvider);

    // Same three providers as the filters screen, so the two screens share both presenters while
    // each fetches the current device separately.
    this.filterDetailActivityMembersInjector = FilterDetailActivity_MembersInjector.create(
        provideDevicePresenterProvider,
        provideFiltersPresenterProvider,
        provideCurrentDeviceProvider);

    // Last injector built; after this every field used by the inject methods is set.
    this.devicesActivityMembersInjector = DevicesActivity_MembersInjector.create(provideDevicePresenterProvider);
  }

  /**
   * Exposes the scoped device presenter directly, so callers get the same instance the injected
   * screens and fragments hold.
   */
  @Override
  public DevicePresenter devicePresenter() {
    return provideDevicePresenterProvider.get();
  }

  /**
   * Each inject method delegates to its injector, which assigns the target's fields from the
   * providers; injecting the same target twice assigns again, with scoped values unchanged.
   */
  @Override
  public void inject(OuLinApp ouLinApp) {
    ouLinAppMembersInjector.injectMembers(ouLinApp);
  }

  @Override
  public void inject(AoiReceiver aoiReceiver) {
    aoiReceiverMembersInjector.injectMembers(aoiReceiver);
  }

  @Override
  public void inject(AchivementActivity achivementActivity) {
    achivementActivityMembersInjector.injectMembers(achivementActivity);
  }

  @Override
  public void inject(AwardDetailActivity awardDetailActivity) {
    awardDetailActivityMembersInjector.injectMembers(awardDetailActivity);
  }

  @Override
  public void inject(GradeSystemActivity gradeSystemActivity) {
    gradeSystemActivityMembersInjector.injectMembers(gradeSystemActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(MyOrderInforActivity myOrderInforActivity) {
    myOrderInforActivityMembersInjector.injectMembers(myOrderInforActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(PurifiersActivity purifiersActivity) {
    purifiersActivityMembersInjector.injectMembers(purifiersActivity);
  }

  @Override
  public void inject(LogisticsActivity logisticsActivity) {
    logisticsActivityMembersInjector.injectMembers(logisticsActivity);
  }

  @Override
  public void inject(EditActivity editActivity) {
    editActivityMembersInjector.injectMembers(editActivity);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  @Override
  public void inject(ReceiveAddrEditActivity receiveAddrEditActivity) {
    receiveAddrEditActivityMembersInjector.injectMembers(receiveAddrEditActivity);
  }

  @Override
  public void inject(ConnectNetActivity connectNetActivity) {
    connectNetActivityMembersInjector.injectMembers(connectNetActivity);
  }

  @Override
  public void inject(FilterBuyActivity filterBuyActivity) {
    filterBuyActivityMembersInjector.injectMembers(filterBuyActivity);
  }

  @Override
  public void inject(FilterScanActivity filterScanActivity) {
    filterScanActivityMembersInjector.injectMembers(filterScanActivity);
  }

  @Override
  public void inject(FilterBuyListAdapter filterBuyListAdapter) {
    filterBuyListAdapterMembersInjector.injectMembers(filterBuyListAdapter);
  }

  @Override
  public void inject(FiltersActivity filtersActivity) {
    filtersActivityMembersInjector.injectMembers(filtersActivity);
  }

  @Override
  public void inject(OrderConfirmActivity orderConfirmActivity) {
    orderConfirmActivityMembersInjector.injectMembers(orderConfirmActivity);
  }

  /**
   * MyOrderActivity has nothing to inject, so the no-op injector is used and the call leaves the
   * object untouched.
   */
  @Override
  public void inject(MyOrderActivity myOrderActivity) {
    MembersInjectors.<MyOrderActivity>noOp().injectMembers(myOrderActivity);
  }

  @Override
  public void inject(OrderDetailListAdapter orderDetailListAdapter) {
    orderDetailListAdapterMembersInjector.injectMembers(orderDetailListAdapter);
  }

  @Override
  public void inject(OrderConfirmListAdapter orderConfirmListAdapter) {
    orderConfirmListAdapterMembersInjector.injectMembers(orderConfirmListAdapter);
  }

  /**
   * No fields to fill for this adapter, so the call does nothing.
   */
  @Override
  public void inject(MyOrderListAdapter myOrderListAdapter) {
    MembersInjectors.<MyOrderListAdapter>noOp().injectMembers(myOrderListAdapter);
  }

  /**
   * Same no-op handling as the other classes without injected fields.
   */
  @Override
  public void inject(AwardAdapter awardAdapter) {
    MembersInjectors.<AwardAdapter>noOp().injectMembers(awardAdapter);
  }

  /**
   * Award detail adapter shares the scoped AwardProfile with the award detail screen.
   */
  @Override
  public void inject(AwardDetailAdapter adapter) {
    awardDetailAdapterMembersInjector.injectMembers(adapter);
  }

  /**
   * Task adapter also has no injected fields; the no-op injector leaves it as passed.
   */
  @Override
  public void inject(TaskAdapter taskAdapter) {
    MembersInjectors.<TaskAdapter>noOp().injectMembers(taskAdapter);
  }

  /**
   * Filter fragment receives only the scoped filter-list presenter, used by no other injector.
   */
  @Override
  public void inject(FilterFragment filterFragment) {
    filterFragmentMembersInjector.injectMembers(filterFragment);
  }

  @Override
  public void inject(ActivateActivity activateActivity) {
    activateActivityMembersInjector.injectMembers(activateActivity);
  }

  @Override
  public void inject(DeviceFragment deviceFragment) {
    deviceFragmentMembersInjector.injectMembers(deviceFragment);
  }

  @Override
  public void inject(AwardFragment awardFragment) {
    awardFragmentMembersInjector.injectMembers(awardFragment);
  }

  @Override
  public void inject(TaskFragment taskFragment) {
    taskFragmentMembersInjector.injectMembers(taskFragment);
  }

  @Override
  public void inject(NameChangeActivity nameChangeActivity) {
    nameChangeActivityMembersInjector.injectMembers(nameChangeActivity);
  }

  @Override
  public void inject(OrderSuccessActivity orderSuccessActivity) {
    orderSuccessActivityMembersInjector.injectMembers(orderSuccessActivity);
  }

  @Override
  public void inject(PayActivity payActivity) {
    payActivityMembersInjector.injectMembers(payActivity);
  }

  @Override
  public void inject(ConnectedActivity connectedActivity) {
    connectedActivityMembersInjector.injectMembers(connectedActivity);
  }

  @Override
  public void inject(FilterDetailActivity filterDetailActivity) {
    filterDetailActivityMembersInjector.injectMembers(filterDetailActivity);
  }

  @Override
  public void inject(DevicesActivity devicesActivity) {
    devicesActivityMembersInjector.injectMembers(devicesActivity);
  }

  /**
   * Holds the three modules until build(); setters return the builder so they can be chained.
   */
  public static final class Builder {
    private AppModule appModule;
    private ProfileModule profileModule;
    private QRModule qRModule;

    /**
     * Private so builders are obtained only through DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Checks modules before constructing the component, since initialize() dereferences each one.
     */
    public AppComponent build() {
      // AppModule has no default here, so omitting it fails at build time with a message naming
      // the module's class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // ProfileModule and QRModule fall back to new instances when not supplied, so setting them
      // is optional.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (qRModule == null) {
        this.qRModule = new QRModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument is rejected at once by checkNotNull with a NullPointerException rather than
     * surfacing later in build(); a second call replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Supplying a module here overrides the default one build() would otherwise create.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Same null check and replacement rule as the other setters; the value is used for the connect
     * profile and presenter.
     */
    public Builder qRModule(QRModule qRModule) {
      this.qRModule = Preconditions.checkNotNull(qRModule);
      return this;
    }
  }
}
