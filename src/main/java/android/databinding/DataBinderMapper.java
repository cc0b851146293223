/*
 * Maps data-binding layout resources to their generated binding classes, and numeric binding-field
 * ids to their names. A caller can turn a view's tag string such as "layout/activity_main_0" into
 * a layout resource id with getLayoutId, then pass that id to getDataBinder to get the binding
 * object for the view. The class holds no instance state: every lookup is a switch over constants
 * or an index into a static array, so the same input always gives the same result. Unknown input
 * yields null from the binder and array-name lookups, and 0 from the tag lookup.
 */
package android.databinding;

import android.view.View;

import com.example.oulin.databinding.AboutConnectSalesBinding;
import com.example.oulin.databinding.AboutDefautHandleBinding;
import com.example.oulin.databinding.AboutMachineNotWorkBinding;
import com.example.oulin.databinding.AboutWasteWaterBinding;
import com.example.oulin.databinding.AboutWaterLessBinding;
import com.example.oulin.databinding.ActivityAboutBinding;
import com.example.oulin.databinding.ActivityAboutOulinBinding;
import com.example.oulin.databinding.ActivityAboutPurifierBinding;
import com.example.oulin.databinding.ActivityAboutServiceBinding;
import com.example.oulin.databinding.ActivityAboutVersionBinding;
import com.example.oulin.databinding.ActivityAchivementBinding;
import com.example.oulin.databinding.ActivityActivateBinding;
import com.example.oulin.databinding.ActivityAddressEditBinding;
import com.example.oulin.databinding.ActivityAwardDetailBinding;
import com.example.oulin.databinding.ActivityConnectNetBinding;
import com.example.oulin.databinding.ActivityConnectedBinding;
import com.example.oulin.databinding.ActivityDevicesBinding;
import com.example.oulin.databinding.ActivityEditBinding;
import com.example.oulin.databinding.ActivityFilterBuyBinding;
import com.example.oulin.databinding.ActivityFilterDetailBinding;
import com.example.oulin.databinding.ActivityFilterScanBinding;
import com.example.oulin.databinding.ActivityFiltersBinding;
import com.example.oulin.databinding.ActivityGradeSystemBinding;
import com.example.oulin.databinding.ActivityHelpBinding;
import com.example.oulin.databinding.ActivityLoginBinding;
import com.example.oulin.databinding.ActivityLogisticsBinding;
import com.example.oulin.databinding.ActivityMainBinding;
import com.example.oulin.databinding.ActivityMyorderBinding;
import com.example.oulin.databinding.ActivityMyorderinforBinding;
import com.example.oulin.databinding.ActivityNameChangeBinding;
import com.example.oulin.databinding.ActivityOrderConfirmBinding;
import com.example.oulin.databinding.ActivityOrderSuccessBinding;
import com.example.oulin.databinding.ActivityPayBinding;
import com.example.oulin.databinding.ActivityPurifiersBinding;
import com.example.oulin.databinding.ActivitySplashBinding;
import com.example.oulin.databinding.ActivityUserInfoBinding;
import com.example.oulin.databinding.ExpandlistGroupAwardBinding;
import com.example.oulin.databinding.ExpandlistItemAwardBinding;
import com.example.oulin.databinding.FooterOrderConfirmListBinding;
import com.example.oulin.databinding.FooterOrderInforListBinding;
import com.example.oulin.databinding.FragmentAwardBinding;
import com.example.oulin.databinding.FragmentDeviceStatusBinding;
import com.example.oulin.databinding.FragmentItemMyorderlistBinding;
import com.example.oulin.databinding.FragmentMyorderlistBinding;
import com.example.oulin.databinding.FragmentTaskBinding;
import com.example.oulin.databinding.HeaderOrderConfirmListBinding;
import com.example.oulin.databinding.HeaderOrderInforListBinding;
import com.example.oulin.databinding.LayoutCommonTopbarBinding;
import com.example.oulin.databinding.LayoutDeviceStatusBinding;
import com.example.oulin.databinding.ListItemAwardsBinding;
import com.example.oulin.databinding.ListItemDeviceBinding;
import com.example.oulin.databinding.ListItemFilterBuyBinding;
import com.example.oulin.databinding.ListItemFiltersBinding;
import com.example.oulin.databinding.ListItemLogisticsBinding;
import com.example.oulin.databinding.ListItemOrderConfirmBinding;
import com.example.oulin.databinding.ListItemOrderDetailBinding;
import com.example.oulin.databinding.ListItemTasksBinding;
import com.example.oulin.databinding.ListItemWpBinding;
import com.example.oulin.databinding.PopupDeviceSelectBinding;
import com.example.oulin.databinding.RcvFilterItemBinding;
import com.zenritor.olqrcode.databinding.ActivityAchieveBinding;
import com.zenritor.olqrcode.databinding.ActivityConnectingBinding;
import com.zenritor.olqrcode.databinding.LayoutNetworkConnectBinding;

/**
 * Package-private, so only code in android.databinding can reach it. It has no fields besides a
 * static constant, which means many instances behave the same as one.
 */
class DataBinderMapper {
  /**
   * A compile-time constant of type int with value 19. Because it is static final and initialized
   * with a literal, any code in the package that reads it gets the value inlined at compile time.
   */
  final static int TARGET_MIN_SDK = 19;
  /**
   * Empty constructor: there is no state to set up, so building an instance has no side effects.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a single root view whose layout is given by layoutId, or null if the
   * id is not one of the cases below. The view must already be inflated from that same layout,
   * because each bind call is handed the view as is and nothing here checks that it matches. The
   * bindingComponent is forwarded untouched, so whatever the caller passes, including null,
   * reaches the binding class.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The switch compiles only because every com.example.oulin.R.layout field used as a label is a
    // compile-time constant. Two labels with the same value would be a compile error, so each id
    // maps to exactly one binding class.
    switch(layoutId) {
                // Each case forwards both arguments to the matching class's static bind and
                // returns its result directly. Nothing is cached, so binding the same view twice
                // calls bind twice.
                case com.example.oulin.R.layout.about_connect_sales:
                  return AboutConnectSalesBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.about_defaut_handle:
                  return AboutDefautHandleBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.about_machine_not_work:
                  return AboutMachineNotWorkBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.about_waste_water:
                  return AboutWasteWaterBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.about_water_less:
                  return AboutWaterLessBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_about:
                  return ActivityAboutBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_about_oulin:
                  return ActivityAboutOulinBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_about_purifier:
                  return ActivityAboutPurifierBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_about_service:
                  return ActivityAboutServiceBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_about_version:
                  return ActivityAboutVersionBinding.bind(view, bindingComponent);
                // The layout id comes from com.example.oulin.R, but the binding class is imported
                // from com.zenritor.olqrcode.databinding. Renaming or moving this layout means
                // updating both the import and this case. The same applies to activity_connecting
                // and layout_network_connect.
                case com.example.oulin.R.layout.activity_achieve:
                  return ActivityAchieveBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_achivement:
                  return ActivityAchivementBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_activate:
                  return ActivityActivateBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_address_edit:
                  return ActivityAddressEditBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_award_detail:
                  return ActivityAwardDetailBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_connect_net:
                  return ActivityConnectNetBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_connected:
                  return ActivityConnectedBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_connecting:
                  return ActivityConnectingBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_devices:
                  return ActivityDevicesBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_edit:
                  return ActivityEditBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_filter_buy:
                  return ActivityFilterBuyBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_filter_detail:
                  return ActivityFilterDetailBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_filter_scan:
                  return ActivityFilterScanBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_filters:
                  return ActivityFiltersBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_grade_system:
                  return ActivityGradeSystemBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_help:
                  return ActivityHelpBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_login:
                  return ActivityLoginBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_logistics:
                  return ActivityLogisticsBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_main:
                  return ActivityMainBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_myorder:
                  return ActivityMyorderBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_myorderinfor:
                  return ActivityMyorderinforBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_name_change:
                  return ActivityNameChangeBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_order_confirm:
                  return ActivityOrderConfirmBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_order_success:
                  return ActivityOrderSuccessBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_pay:
                  return ActivityPayBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_purifiers:
                  return ActivityPurifiersBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_splash:
                  return ActivitySplashBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.activity_user_info:
                  return ActivityUserInfoBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.expandlist_group_award:
                  return ExpandlistGroupAwardBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.expandlist_item_award:
                  return ExpandlistItemAwardBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.footer_order_confirm_list:
                  return FooterOrderConfirmListBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.footer_order_infor_list:
                  return FooterOrderInforListBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.fragment_award:
                  return FragmentAwardBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.fragment_device_status:
                  return FragmentDeviceStatusBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.fragment_item_myorderlist:
                  return FragmentItemMyorderlistBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.fragment_myorderlist:
                  return FragmentMyorderlistBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.fragment_task:
                  return FragmentTaskBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.header_order_confirm_list:
                  return HeaderOrderConfirmListBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.header_order_infor_list:
                  return HeaderOrderInforListBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.layout_common_topbar:
                  return LayoutCommonTopbarBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.layout_device_status:
                  return LayoutDeviceStatusBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.layout_network_connect:
                  return LayoutNetworkConnectBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.list_item_awards:
                  return ListItemAwardsBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.list_item_device:
                  return ListItemDeviceBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.list_item_filter_buy:
                  return ListItemFilterBuyBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.list_item_filters:
                  return ListItemFiltersBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.list_item_logistics:
                  return ListItemLogisticsBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.list_item_order_confirm:
                  return ListItemOrderConfirmBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.list_item_order_detail:
                  return ListItemOrderDetailBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.list_item_tasks:
                  return ListItemTasksBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.list_item_wp:
                  return ListItemWpBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.popup_device_select:
                  return PopupDeviceSelectBinding.bind(view, bindingComponent);
                case com.example.oulin.R.layout.rcv_filter_item:
                  return RcvFilterItemBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, such as 0 from a failed getLayoutId lookup. Callers must
    // check for null before using the result.
    return null;
  }
  /**
   * The overload for a layout with several root views returns null for every input. A caller that
   * passes an array of views therefore never gets a binding from this mapper, whichever layout id
   * it gives.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Turns a tag string into a layout resource id, or 0 if the tag is null or not one of the known
   * strings. Every accepted tag has the form "layout/<name>_0", and each maps to the R.layout
   * field of the same name. For example, "layout/activity_main_0" returns R.layout.activity_main.
   * The tag "layout/activity_main_1" returns 0: whether or not its hash hits a case, the equals
   * check rejects it.
   */
  int getLayoutId(String tag) {
    // The guard is needed because calling hashCode on a null tag would throw a
    // NullPointerException. With it, a view without a tag simply yields 0.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java language for a string's characters, so the same tag
    // gives the same code on every JVM. Each case label can only match if it equals the hashCode
    // of the literal tested in its body; otherwise that tag would always fall through to 0.
    final int code = tag.hashCode();
    switch(code) {
      // Each case still compares the full string, because two different strings can share a
      // hashCode. On a hash match with different text, break leaves the switch and the method
      // returns 0. It never goes on to test the other cases.
      case -1865762415: {
        if(tag.equals("layout/about_connect_sales_0")) {
          return com.example.oulin.R.layout.about_connect_sales;
        }
        break;
      }
      case -1578572506: {
        if(tag.equals("layout/about_defaut_handle_0")) {
          return com.example.oulin.R.layout.about_defaut_handle;
        }
        break;
      }
      case -1027124835: {
        if(tag.equals("layout/about_machine_not_work_0")) {
          return com.example.oulin.R.layout.about_machine_not_work;
        }
        break;
      }
      case 1354362700: {
        if(tag.equals("layout/about_waste_water_0")) {
          return com.example.oulin.R.layout.about_waste_water;
        }
        break;
      }
      case 119980457: {
        if(tag.equals("layout/about_water_less_0")) {
          return com.example.oulin.R.layout.about_water_less;
        }
        break;
      }
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return com.example.oulin.R.layout.activity_about;
        }
        break;
      }
      case 603448447: {
        if(tag.equals("layout/activity_about_oulin_0")) {
          return com.example.oulin.R.layout.activity_about_oulin;
        }
        break;
      }
      case 51890906: {
        if(tag.equals("layout/activity_about_purifier_0")) {
          return com.example.oulin.R.layout.activity_about_purifier;
        }
        break;
      }
      case 736117001: {
        if(tag.equals("layout/activity_about_service_0")) {
          return com.example.oulin.R.layout.activity_about_service;
        }
        break;
      }
      case -476800404: {
        if(tag.equals("layout/activity_about_version_0")) {
          return com.example.oulin.R.layout.activity_about_version;
        }
        break;
      }
      case -498618473: {
        // This tag resolves to an id in com.example.oulin.R. Passing that id to getDataBinder then
        // reaches a binding class from com.zenritor.olqrcode.databinding, so the tag string, the R
        // field and the import must all be renamed together.
        if(tag.equals("layout/activity_achieve_0")) {
          return com.example.oulin.R.layout.activity_achieve;
        }
        break;
      }
      case -454172500: {
        if(tag.equals("layout/activity_achivement_0")) {
          return com.example.oulin.R.layout.activity_achivement;
        }
        break;
      }
      case 1629339823: {
        if(tag.equals("layout/activity_activate_0")) {
          return com.example.oulin.R.layout.activity_activate;
        }
        break;
      }
      case 1900468529: {
        if(tag.equals("layout/activity_address_edit_0")) {
          return com.example.oulin.R.layout.activity_address_edit;
        }
        break;
      }
      case -991209809: {
        if(tag.equals("layout/activity_award_detail_0")) {
          return com.example.oulin.R.layout.activity_award_detail;
        }
        break;
      }
      case -189940274: {
        if(tag.equals("layout/activity_connect_net_0")) {
          return com.example.oulin.R.layout.activity_connect_net;
        }
        break;
      }
      case 1841309967: {
        if(tag.equals("layout/activity_connected_0")) {
          return com.example.oulin.R.layout.activity_connected;
        }
        break;
      }
      case 1250035316: {
        if(tag.equals("layout/activity_connecting_0")) {
          return com.example.oulin.R.layout.activity_connecting;
        }
        break;
      }
      case 1397415715: {
        if(tag.equals("layout/activity_devices_0")) {
          return com.example.oulin.R.layout.activity_devices;
        }
        break;
      }
      case 197496198: {
        if(tag.equals("layout/activity_edit_0")) {
          return com.example.oulin.R.layout.activity_edit;
        }
        break;
      }
      case 1787494203: {
        if(tag.equals("layout/activity_filter_buy_0")) {
          return com.example.oulin.R.layout.activity_filter_buy;
        }
        break;
      }
      case -28731714: {
        if(tag.equals("layout/activity_filter_detail_0")) {
          return com.example.oulin.R.layout.activity_filter_detail;
        }
        break;
      }
      case 47118570: {
        if(tag.equals("layout/activity_filter_scan_0")) {
          return com.example.oulin.R.layout.activity_filter_scan;
        }
        break;
      }
      case 490833601: {
        if(tag.equals("layout/activity_filters_0")) {
          return com.example.oulin.R.layout.activity_filters;
        }
        break;
      }
      case 1859777747: {
        if(tag.equals("layout/activity_grade_system_0")) {
          return com.example.oulin.R.layout.activity_grade_system;
        }
        break;
      }
      case 284392701: {
        if(tag.equals("layout/activity_help_0")) {
          return com.example.oulin.R.layout.activity_help;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.example.oulin.R.layout.activity_login;
        }
        break;
      }
      case -1786546791: {
        if(tag.equals("layout/activity_logistics_0")) {
          return com.example.oulin.R.layout.activity_logistics;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.example.oulin.R.layout.activity_main;
        }
        break;
      }
      case 1147689512: {
        if(tag.equals("layout/activity_myorder_0")) {
          return com.example.oulin.R.layout.activity_myorder;
        }
        break;
      }
      case -1784803298: {
        if(tag.equals("layout/activity_myorderinfor_0")) {
          return com.example.oulin.R.layout.activity_myorderinfor;
        }
        break;
      }
      case -1406972438: {
        if(tag.equals("layout/activity_name_change_0")) {
          return com.example.oulin.R.layout.activity_name_change;
        }
        break;
      }
      case 719122645: {
        if(tag.equals("layout/activity_order_confirm_0")) {
          return com.example.oulin.R.layout.activity_order_confirm;
        }
        break;
      }
      case -1825569448: {
        if(tag.equals("layout/activity_order_success_0")) {
          return com.example.oulin.R.layout.activity_order_success;
        }
        break;
      }
      case -1646113106: {
        if(tag.equals("layout/activity_pay_0")) {
          return com.example.oulin.R.layout.activity_pay;
        }
        break;
      }
      case 1058524877: {
        if(tag.equals("layout/activity_purifiers_0")) {
          return com.example.oulin.R.layout.activity_purifiers;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.example.oulin.R.layout.activity_splash;
        }
        break;
      }
      case -325383064: {
        if(tag.equals("layout/activity_user_info_0")) {
          return com.example.oulin.R.layout.activity_user_info;
        }
        break;
      }
      case -1003061620: {
        if(tag.equals("layout/expandlist_group_award_0")) {
          return com.example.oulin.R.layout.expandlist_group_award;
        }
        break;
      }
      case -1301173148: {
        if(tag.equals("layout/expandlist_item_award_0")) {
          return com.example.oulin.R.layout.expandlist_item_award;
        }
        break;
      }
      case -921140482: {
        if(tag.equals("layout/footer_order_confirm_list_0")) {
          return com.example.oulin.R.layout.footer_order_confirm_list;
        }
        break;
      }
      case -1383528518: {
        if(tag.equals("layout/footer_order_infor_list_0")) {
          return com.example.oulin.R.layout.footer_order_infor_list;
        }
        break;
      }
      case -1935287260: {
        if(tag.equals("layout/fragment_award_0")) {
          return com.example.oulin.R.layout.fragment_award;
        }
        break;
      }
      case -467517886: {
        if(tag.equals("layout/fragment_device_status_0")) {
          return com.example.oulin.R.layout.fragment_device_status;
        }
        break;
      }
      case -1616857809: {
        if(tag.equals("layout/fragment_item_myorderlist_0")) {
          return com.example.oulin.R.layout.fragment_item_myorderlist;
        }
        break;
      }
      case 992342343: {
        if(tag.equals("layout/fragment_myorderlist_0")) {
          return com.example.oulin.R.layout.fragment_myorderlist;
        }
        break;
      }
      case -785188896: {
        if(tag.equals("layout/fragment_task_0")) {
          return com.example.oulin.R.layout.fragment_task;
        }
        break;
      }
      case 780157260: {
        if(tag.equals("layout/header_order_confirm_list_0")) {
          return com.example.oulin.R.layout.header_order_confirm_list;
        }
        break;
      }
      case 1724383624: {
        if(tag.equals("layout/header_order_infor_list_0")) {
          return com.example.oulin.R.layout.header_order_infor_list;
        }
        break;
      }
      case -386363373: {
        if(tag.equals("layout/layout_common_topbar_0")) {
          return com.example.oulin.R.layout.layout_common_topbar;
        }
        break;
      }
      case -1430425508: {
        if(tag.equals("layout/layout_device_status_0")) {
          return com.example.oulin.R.layout.layout_device_status;
        }
        break;
      }
      case -1056948550: {
        // Like activity_achieve and activity_connecting, this id is later bound by a class from
        // the other package's databinding namespace.
        if(tag.equals("layout/layout_network_connect_0")) {
          return com.example.oulin.R.layout.layout_network_connect;
        }
        break;
      }
      case -1227416393: {
        if(tag.equals("layout/list_item_awards_0")) {
          return com.example.oulin.R.layout.list_item_awards;
        }
        break;
      }
      case 1503707479: {
        if(tag.equals("layout/list_item_device_0")) {
          return com.example.oulin.R.layout.list_item_device;
        }
        break;
      }
      case -409624064: {
        if(tag.equals("layout/list_item_filter_buy_0")) {
          return com.example.oulin.R.layout.list_item_filter_buy;
        }
        break;
      }
      case -1536269796: {
        if(tag.equals("layout/list_item_filters_0")) {
          return com.example.oulin.R.layout.list_item_filters;
        }
        break;
      }
      case 82241076: {
        if(tag.equals("layout/list_item_logistics_0")) {
          return com.example.oulin.R.layout.list_item_logistics;
        }
        break;
      }
      case 1670421488: {
        if(tag.equals("layout/list_item_order_confirm_0")) {
          return com.example.oulin.R.layout.list_item_order_confirm;
        }
        break;
      }
      case -1092202909: {
        if(tag.equals("layout/list_item_order_detail_0")) {
          return com.example.oulin.R.layout.list_item_order_detail;
        }
        break;
      }
      case -1247400721: {
        if(tag.equals("layout/list_item_tasks_0")) {
          return com.example.oulin.R.layout.list_item_tasks;
        }
        break;
      }
      case 1241941274: {
        if(tag.equals("layout/list_item_wp_0")) {
          return com.example.oulin.R.layout.list_item_wp;
        }
        break;
      }
      case 1364973246: {
        if(tag.equals("layout/popup_device_select_0")) {
          return com.example.oulin.R.layout.popup_device_select;
        }
        break;
      }
      case -810146132: {
        if(tag.equals("layout/rcv_filter_item_0")) {
          return com.example.oulin.R.layout.rcv_filter_item;
        }
        break;
      }
    }
    // 0 is the not-found result for both the unknown-hash and the hash-collision paths. Callers
    // must test for it before treating the value as a layout id.
    return 0;
  }
  /**
   * Turns a binding-field id into its name by using the id as an index into InnerBrLookup.sKeys.
   * With the fourteen names below, id 0 gives "_all", id 12 gives "presenter", id 13 gives
   * "profile", and ids 14 or -1 give null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked because indexing with a negative number, or one equal to or above
    // the length, throws ArrayIndexOutOfBoundsException. Here it returns null instead.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the array element itself. Any later write into sKeys would change what this method
    // returns for that id.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A static nested class, so the JVM initializes it, and builds sKeys, only on the first access
   * to its field. That happens on the first convertBrIdToString call, not when DataBinderMapper is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * An element's position is its id, so the order is part of the contract. After "_all" at index
     * 0, the names are in ascending string order. Inserting a name anywhere but the end shifts the
     * ids of every later name.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"adapter"
      ,"awards"
      ,"config"
      ,"detail"
      ,"detailProfile"
      ,"device"
      ,"entity"
      ,"event"
      ,"infoprofile"
      ,"order"
      ,"orderProfile"
      ,"presenter"
      ,"profile"};
  }
}
