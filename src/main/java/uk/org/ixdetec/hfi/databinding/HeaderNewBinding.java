/*
 * Holds typed references to the views of a header layout whose root is a RelativeLayout, built
 * once by bind from an inflated view. bind looks up each child by its resource id and leaves
 * optional views null when they are absent. It throws as soon as one of the required views is
 * missing, so an object returned by bind has every @NonNull field set. The constructor only stores
 * its arguments; all checking happens in bind.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

public final class HeaderNewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nullable fields may be null when the inflated layout lacks the view, because bind stores them
   * without a check, so callers must test them before use.
   */
  @Nullable
  public final ImageView btnBack;

  @Nullable
  public final ImageView btnClearNotification;

  @Nullable
  public final LinearLayout btnDelete;

  /**
   * NonNull fields are guaranteed present only for objects built by bind, which throws before
   * construction if any of them is missing.
   */
  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final ButtonColorLight btnHeader;

  @NonNull
  public final ButtonColorLight btnHeaderNext;

  @NonNull
  public final ButtonColorLight btnHeaderPrevious;

  @Nullable
  public final ButtonColorLight btnHeaderSubmit;

  @Nullable
  public final ImageView btnMarkAllNotificationAsSeen;

  @NonNull
  public final LinearLayout btnShare;

  @Nullable
  public final TextViewThemeIxdeTec headerTimerText;

  @NonNull
  public final TextViewThemeIxdeTec headerTitle;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * id.
   */
  @NonNull
  public final RelativeLayout headerid;

  @Nullable
  public final ImageView ivRefresh;

  @Nullable
  public final ImageView ivViewGraph;

  @Nullable
  public final LinearLayout llGraphAndRefresh;

  @Nullable
  public final LinearLayout llSearchCompleted;

  @Nullable
  public final LinearLayout notificationButtons;

  @NonNull
  public final ProgressBar progressBarOnActivities;

  @NonNull
  public final ImageView scanElabel;

  @NonNull
  public final TextViewThemeIxdeTec videoInfo;

  /**
   * Stores each argument without checks, so a direct caller must honour the nullness annotations
   * itself.
   */
  public HeaderNewBinding(@NonNull RelativeLayout rootView, @Nullable ImageView btnBack,
      @Nullable ImageView btnClearNotification, @Nullable LinearLayout btnDelete,
      @NonNull LinearLayout btnFilter, @NonNull ButtonColorLight btnHeader,
      @NonNull ButtonColorLight btnHeaderNext, @NonNull ButtonColorLight btnHeaderPrevious,
      @Nullable ButtonColorLight btnHeaderSubmit, @Nullable ImageView btnMarkAllNotificationAsSeen,
      @NonNull LinearLayout btnShare, @Nullable TextViewThemeIxdeTec headerTimerText,
      @NonNull TextViewThemeIxdeTec headerTitle, @NonNull RelativeLayout headerid,
      @Nullable ImageView ivRefresh, @Nullable ImageView ivViewGraph,
      @Nullable LinearLayout llGraphAndRefresh, @Nullable LinearLayout llSearchCompleted,
      @Nullable LinearLayout notificationButtons, @NonNull ProgressBar progressBarOnActivities,
      @NonNull ImageView scanElabel, @NonNull TextViewThemeIxdeTec videoInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearNotification = btnClearNotification;
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.btnHeader = btnHeader;
    this.btnHeaderNext = btnHeaderNext;
    this.btnHeaderPrevious = btnHeaderPrevious;
    this.btnHeaderSubmit = btnHeaderSubmit;
    this.btnMarkAllNotificationAsSeen = btnMarkAllNotificationAsSeen;
    this.btnShare = btnShare;
    this.headerTimerText = headerTimerText;
    this.headerTitle = headerTitle;
    this.headerid = headerid;
    this.ivRefresh = ivRefresh;
    this.ivViewGraph = ivViewGraph;
    this.llGraphAndRefresh = llGraphAndRefresh;
    this.llSearchCompleted = llSearchCompleted;
    this.notificationButtons = notificationButtons;
    this.progressBarOnActivities = progressBarOnActivities;
    this.scanElabel = scanElabel;
    this.videoInfo = videoInfo;
  }

  /**
   * Must be given the root of the inflated header; a root that is not a RelativeLayout fails with
   * ClassCastException once the headerid cast is reached.
   */
  @NonNull
  public static HeaderNewBinding bind(@NonNull View rootView) {
    // Optional views may stay null; a missing required view leaves the block with its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the missing view. The
    // order of the checks decides which id is reported when several are absent: with both
    // btn_filter and btn_header missing, btn_filter is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_clearNotification;
      ImageView btnClearNotification = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_filter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      // btn_filter is the first required view; from here on, each required lookup breaks out of
      // the block on null.
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_header;
      ButtonColorLight btnHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnHeader == null) {
        break missingId;
      }

      id = R.id.btn_header_next;
      ButtonColorLight btnHeaderNext = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderNext == null) {
        break missingId;
      }

      id = R.id.btn_header_previous;
      ButtonColorLight btnHeaderPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderPrevious == null) {
        break missingId;
      }

      id = R.id.btn_header_submit;
      ButtonColorLight btnHeaderSubmit = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_markAllNotificationAsSeen;
      ImageView btnMarkAllNotificationAsSeen = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.header_timer_text;
      TextViewThemeIxdeTec headerTimerText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_title;
      TextViewThemeIxdeTec headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast sits mid-sequence, so a wrong root type throws here only after btn_filter through
      // header_title were all found.
      RelativeLayout headerid = (RelativeLayout) rootView;

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_view_graph;
      ImageView ivViewGraph = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_graph_and_refresh;
      LinearLayout llGraphAndRefresh = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_search_completed;
      LinearLayout llSearchCompleted = ViewBindings.findChildViewById(rootView, id);

      id = R.id.notification_buttons;
      LinearLayout notificationButtons = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progressBarOnActivities;
      ProgressBar progressBarOnActivities = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOnActivities == null) {
        break missingId;
      }

      id = R.id.scan_elabel;
      ImageView scanElabel = ViewBindings.findChildViewById(rootView, id);
      if (scanElabel == null) {
        break missingId;
      }

      id = R.id.video_info;
      TextViewThemeIxdeTec videoInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; rootView is cast again for the rootView
      // field, so it holds the same object as headerid.
      return new HeaderNewBinding((RelativeLayout) rootView, btnBack, btnClearNotification,
          btnDelete, btnFilter, btnHeader, btnHeaderNext, btnHeaderPrevious, btnHeaderSubmit,
          btnMarkAllNotificationAsSeen, btnShare, headerTimerText, headerTitle, headerid,
          ivRefresh, ivViewGraph, llGraphAndRefresh, llSearchCompleted, notificationButtons,
          progressBarOnActivities, scanElabel, videoInfo);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view therefore surfaces here, at bind time, and never as a null @NonNull
    // field on a returned object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
