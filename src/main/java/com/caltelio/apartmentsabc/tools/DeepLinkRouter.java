/*
 * Turns a deep-link string or a menu category into an explicit Intent for one screen and starts
 * it. navigateByUrl first sends links beginning with http to the web view. Otherwise it picks the
 * first marker the link contains, copies that marker's query parameters into extras, and opens
 * nothing when no marker matches. navigateManage does the same for categories and adds the
 * apartment id to most targets. Because every test uses contains and the first match wins, the
 * order of the tests decides the screen whenever one marker is part of another.
 */
package com.caltelio.apartmentsabc.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.apartment.HouseActivity;
import com.caltelio.apartmentsabc.views.apartment.sources.HouseLeaseDetailActivity;
import com.caltelio.apartmentsabc.views.appointment.AppointmentManageV1Activity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.bill.BillDetailActivity;
import com.caltelio.apartmentsabc.views.bill.BillMangementActivity;
import com.caltelio.apartmentsabc.views.collection.CollectionCodeActivity;
import com.caltelio.apartmentsabc.views.collection.SelectRoomActivity;
import com.caltelio.apartmentsabc.views.detail.WithDrawalDetailActivity;
import com.caltelio.apartmentsabc.views.lease.LeaseDetailActivity;
import com.caltelio.apartmentsabc.views.lease.LeaseManagementActivity;
import com.caltelio.apartmentsabc.views.main.ApartActivity;
import com.caltelio.apartmentsabc.views.main.ExtensionActivity;
import com.caltelio.apartmentsabc.views.main.fragment.customer.CustomerDetailActivity;
import com.caltelio.apartmentsabc.views.mine.AssetsActivity;
import com.caltelio.apartmentsabc.views.recharge.RechargeDetailActivity;
import com.caltelio.apartmentsabc.views.service.ServiceActivity;
import com.caltelio.apartmentsabc.views.voucher.VoucherActivity;
import com.caltelio.apartmentsabc.views.withoutanymanage.LeaseDetailOneActivity;
import com.caltelio.apartmentsabc.views.withoutanymanage.WithoutManageActivity;

public class DeepLinkRouter {

  /**
   * isApplicationContext must be true when context is not an Activity, because Android needs
   * FLAG_ACTIVITY_NEW_TASK to start an activity from such a context; each branch adds the flag
   * only in that case.
   */
  public static void navigateByUrl(Context context, String deepLink,
      String leaseCategory, boolean isApplicationContext) {
    if (TextUtils.isEmpty(deepLink)) {
      return;
    }
    // Only the first four characters are checked, so both http and https links go to the web view,
    // while links that contain http further on fall through. deepLink needs at least four
    // characters or substring throws.
    String sub = deepLink.substring(0, 4);
    boolean contains = sub.contains("http");
    if (contains) {
      Intent intent = new Intent(context, WebViewCompanyActivity.class);
      intent.putExtra("url", deepLink);
      if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    } else if (deepLink.contains("ContarctDetail")) {

      Uri uri = Uri.parse(deepLink);
      String id = uri.getQueryParameter("id");
      Intent intent;
      // leaseCategory must be non-null here. Categories 3 and 5 open the house lease detail with
      // the id as contractId; any other category opens the lease detail with it as lease_id.
      if (leaseCategory.equals("3") || leaseCategory.equals("5")) {
        intent = new Intent(context, HouseLeaseDetailActivity.class);
        intent.putExtra("contractId", id);
      } else {
        intent = new Intent(context, LeaseDetailActivity.class);
        intent.putExtra("lease_id", id);
      }
      if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    } else if (deepLink.contains("AppointmentDetail")) {

      Uri uri = Uri.parse(deepLink);
      String id = uri.getQueryParameter("id");

      // The link's id is passed on under the extra name appointmentId.
      Intent intent = new Intent(context, CustomerDetailActivity.class);
      intent.putExtra("appointmentId", id);
      if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);

    } else if (deepLink.contains("BillsManage")) {

      Intent intent = new Intent(context, BillMangementActivity.class);
      if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);

    } else if (deepLink.contains("TradeDetail") && !deepLink.contains("UserTradeDetail")) {
      // UserTradeDetail also contains TradeDetail, so it is excluded here and handled by its own
      // branch further down.
      Uri uri = Uri.parse(deepLink);
      //get the value by key,if not get the parameter will return null
      String idString = uri.getQueryParameter("orderNo");
      String isFrom = uri.getQueryParameter("type");

      // type decides the screen: 3 opens the withdrawal detail and any other value the recharge
      // detail, and both screens receive type and orderNo. A link without type makes equals throw.
      if (isFrom.equals("3")) {
        Intent intent = new Intent(context, WithDrawalDetailActivity.class);
        if (isApplicationContext) {
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type", isFrom);
        intent.putExtra("orderNo", idString);
        context.startActivity(intent);
      } else {
        Intent intent = new Intent(context, RechargeDetailActivity.class);
        if (isApplicationContext) {
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type", isFrom);
        intent.putExtra("orderNo", idString);
        context.startActivity(intent);
      }
    } else if (deepLink.contains("BillDetail")) {

      // id is passed as bill_id, and apartmentId is forwarded under its own name; either is null
      // when absent from the link.
      Uri uri = Uri.parse(deepLink);
      String id = uri.getQueryParameter("id");
      String apartmentId = uri.getQueryParameter("apartmentId");

      Intent intent = new Intent(context, BillDetailActivity.class);
      if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      intent.putExtra("bill_id", id);
      intent.putExtra("apartmentId", apartmentId);

      context.startActivity(intent);

    } else if (deepLink.contains("WithoutAnyDetail")) {
      // All three query parameters are forwarded, with id renamed to returnId for the target
      // screen.
      Uri uri = Uri.parse(deepLink);
      String contractId = uri.getQueryParameter("contractId");
      String apartmentId = uri.getQueryParameter("apartmentId");
      String returnId = uri.getQueryParameter("id");

      Intent intent = new Intent(context, LeaseDetailOneActivity.class);
      if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      intent.putExtra("contractId", contractId);
      intent.putExtra("apartmentId", apartmentId);
      intent.putExtra("returnId", returnId);

      context.startActivity(intent);

    } else if (deepLink.contains("ProjectAssets")) {
      Intent intent = new Intent(context, AssetsActivity.class);
      if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);

    } else if (deepLink.contains("ApartmentActivity")) {
      Intent intent = new Intent(context, ApartActivity.class);
      if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    }else if(deepLink.contains("CardVerification")) {
      Intent intent = new Intent(context, VoucherActivity.class);
      if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    }else if(deepLink.contains("ServiceApply")) {
      Intent intent = new Intent(context, ServiceActivity.class);
      if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    }else if(deepLink.contains("ChannelPromotion")) {
      Intent intent = new Intent(context, ExtensionActivity.class);
      if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    }else if(deepLink.contains("UserTradeDetail")) {

      // Reads the same orderNo and type parameters as the TradeDetail branch.
      Uri uri = Uri.parse(deepLink);
      //get the value by key,if not get the parameter will return null
      String idString = uri.getQueryParameter("orderNo");
      String isFrom = uri.getQueryParameter("type");

      Intent intent ;
      // "type" must be present. Every value opens the recharge detail.
      if (isFrom.equals("4")) {
        intent = new Intent(context, RechargeDetailActivity.class);
      }else{
        intent = new Intent(context, RechargeDetailActivity.class);
      }
        if (isApplicationContext) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      intent.putExtra("orderNo", idString);
      intent.putExtra("type", isFrom);
      context.startActivity(intent);

    }
  }

  /**
   * category must be non-null. The first marker it contains decides the screen, and an unmatched
   * category opens nothing.
   */
  public static void navigateManage(BaseActivity activity, String category, String apartmentId) {
    if (category.contains("ApartManage")) {
      Intent intent = new Intent(activity, HouseActivity.class);
      intent.putExtra("apartmentId", apartmentId);
      // ApartManage, AppointmentManage, LeaseManage, WithoutAnyManage, ImmediatePayment and
      // ApartCollectCode go through the base activity's jumpToOtherActivity with false. The other
      // targets call startActivity directly.
      activity.jumpToOtherActivity(intent, false);
    } else if (category.contains("AppointmentManage")) {
      Intent intent = new Intent(activity, AppointmentManageV1Activity.class);
      intent.putExtra("apartmentId", apartmentId);
      activity.jumpToOtherActivity(intent, false);
    } else if (category.contains("LeaseManage")) {
      Intent intent = new Intent(activity, LeaseManagementActivity.class);
      intent.putExtra("apartmentId", apartmentId);
      activity.jumpToOtherActivity(intent, false);
    } else if (category.contains("WithoutAnyManage")) {
      Intent intent = new Intent(activity, WithoutManageActivity.class);
      intent.putExtra("apartmentId", apartmentId);
      activity.jumpToOtherActivity(intent, false);
    } else if (category.contains("BillsManage")) {
      Intent intent = new Intent(activity, BillMangementActivity.class);
      intent.putExtra("apartmentId", apartmentId);
      activity.startActivity(intent);
    } else if (category.contains("ImmediatePayment")) {
      Intent intent = new Intent(activity, SelectRoomActivity.class);
      intent.putExtra("apartmentId", apartmentId);
      activity.jumpToOtherActivity(intent, false);
    } else if (category.contains("ApartCollectCode")) {
      Intent intent = new Intent(activity, CollectionCodeActivity.class);
      intent.putExtra("apartmentId", apartmentId);
      activity.jumpToOtherActivity(intent, false);
    } else if (category.contains("ProjectAssets")) {
      // ProjectAssets and ChannelPromotion open without the apartment id extra.
      Intent intent = new Intent(activity, AssetsActivity.class);
      activity.startActivity(intent);
    } else if (category.contains("ApartmentActivity")) {
      Intent intent = new Intent(activity, ApartActivity.class);
      intent.putExtra("apartmentId", apartmentId);
      activity.startActivity(intent);
    } else if(category.contains("CardVerification")) {
      Intent intent = new Intent(activity, VoucherActivity.class);
      intent.putExtra("apartmentId", apartmentId);
      activity.startActivity(intent);
    }else if(category.contains("ServiceApply")) {
      Intent intent = new Intent(activity, ServiceActivity.class);
      intent.putExtra("apartmentId", apartmentId);
      activity.startActivity(intent);
    }else if(category.contains("ChannelPromotion")) {
      Intent intent = new Intent(activity, ExtensionActivity.class);
      activity.startActivity(intent);
    }
  }
}
