/*
 * Maps Android layout resource IDs and view tags to binding objects, so that each data-bound
 * layout in this package gets its own binding class. A layout ID first goes through a static table
 * that renumbers it into a compact local ID from 1 to 61. A switch on that local ID, split across
 * two methods, checks the root view's tag and constructs the matching binding. The reverse
 * direction maps a tag string back to a layout ID through a lazily loaded hash map, and a small
 * table turns binding-variable IDs into names. All lookups are filled once in static initializers
 * and only read after that.
 */
package cn.drarovik.bcivastudent;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import cn.drarovik.bcivastudent.databinding.ActivityAccountManagerBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityBindAccountBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityBuyCourseBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityCivaBabyInfoBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityCivaMyWorksBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityCivaTheatreListBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityCodeBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityCodeNewBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityCommonLoadingBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityCompleteSentenceBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityCompleteWordBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityCourseShareBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityGuideFinishBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityGuideFirstBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityGuideSecondBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityGuideThirdBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityLearnWordBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityMainBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityMainCourseBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityMultiBuyBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityMyCollectionBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityMyOrderBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityParentCenterBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityParentSetPasswordBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityPhoneCodeBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityPhoneCodeNewBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityPhoneLoginBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityPointReadListBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityPointReadLookBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityPointReadResultBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityPointReadSentenceBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityPointReadShareBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivitySetPasswordBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivitySetPasswordNewBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivitySingleBuyBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivitySongListBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivitySongResultBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivitySongShareBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityStudyRecordBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityTestWordBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityTheatreGuidanceBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityTheatreResultBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityTheatreShareBindingImpl;
import cn.drarovik.bcivastudent.databinding.ActivityUnitPartBindingImpl;
import cn.drarovik.bcivastudent.databinding.DialogBuyProtocolBindingImpl;
import cn.drarovik.bcivastudent.databinding.DialogDateBindingImpl;
import cn.drarovik.bcivastudent.databinding.DialogMultiplicationBindingImpl;
import cn.drarovik.bcivastudent.databinding.DialogNameBindingImpl;
import cn.drarovik.bcivastudent.databinding.DialogPhotoBindingImpl;
import cn.drarovik.bcivastudent.databinding.DialogSelectBookBindingImpl;
import cn.drarovik.bcivastudent.databinding.DialogShareBindingImpl;
import cn.drarovik.bcivastudent.databinding.DialogSingBindingImpl;
import cn.drarovik.bcivastudent.databinding.ItemBindAccountBindingImpl;
import cn.drarovik.bcivastudent.databinding.ItemBuyCourseBindingImpl;
import cn.drarovik.bcivastudent.databinding.ItemGuideNameBindingImpl;
import cn.drarovik.bcivastudent.databinding.ItemListBuyBookBindingImpl;
import cn.drarovik.bcivastudent.databinding.ItemListOrderBindingImpl;
import cn.drarovik.bcivastudent.databinding.ItemListSelectBookBindingImpl;
import cn.drarovik.bcivastudent.databinding.ItemListUnitBindingImpl;
import cn.drarovik.bcivastudent.databinding.ItemListUnitPartBindingImpl;
import cn.drarovik.bcivastudent.databinding.ItemListUnitPartFzBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every method reads only the static tables. Separate instances
 * therefore behave identically, and callers need no setup or call order beyond the class
 * initialization the JVM performs on first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs run from 1 to 61 without gaps, following the alphabetical order of the layout names.
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not one of these layouts". Each value serves both as a table value in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label, so values must stay unique.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  /**
   * The order of constants, of puts in the static block and of switch cases is the same
   * throughout. That makes a missing entry easy to spot, but lookup correctness depends only on
   * each value being paired consistently, not on the order.
   */
  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBUYCOURSE = 3;

  private static final int LAYOUT_ACTIVITYCIVABABYINFO = 4;

  private static final int LAYOUT_ACTIVITYCIVAMYWORKS = 5;

  private static final int LAYOUT_ACTIVITYCIVATHEATRELIST = 6;

  private static final int LAYOUT_ACTIVITYCODE = 7;

  private static final int LAYOUT_ACTIVITYCODENEW = 8;

  private static final int LAYOUT_ACTIVITYCOMMONLOADING = 9;

  private static final int LAYOUT_ACTIVITYCOMPLETESENTENCE = 10;

  private static final int LAYOUT_ACTIVITYCOMPLETEWORD = 11;

  private static final int LAYOUT_ACTIVITYCOURSESHARE = 12;

  private static final int LAYOUT_ACTIVITYGUIDEFINISH = 13;

  private static final int LAYOUT_ACTIVITYGUIDEFIRST = 14;

  private static final int LAYOUT_ACTIVITYGUIDESECOND = 15;

  private static final int LAYOUT_ACTIVITYGUIDETHIRD = 16;

  private static final int LAYOUT_ACTIVITYLEARNWORD = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMAINCOURSE = 19;

  private static final int LAYOUT_ACTIVITYMULTIBUY = 20;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 21;

  private static final int LAYOUT_ACTIVITYMYORDER = 22;

  private static final int LAYOUT_ACTIVITYPARENTCENTER = 23;

  private static final int LAYOUT_ACTIVITYPARENTSETPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYPHONECODE = 25;

  private static final int LAYOUT_ACTIVITYPHONECODENEW = 26;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 27;

  private static final int LAYOUT_ACTIVITYPOINTREADLIST = 28;

  private static final int LAYOUT_ACTIVITYPOINTREADLOOK = 29;

  private static final int LAYOUT_ACTIVITYPOINTREADRESULT = 30;

  private static final int LAYOUT_ACTIVITYPOINTREADSENTENCE = 31;

  private static final int LAYOUT_ACTIVITYPOINTREADSHARE = 32;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYSETPASSWORDNEW = 34;

  private static final int LAYOUT_ACTIVITYSINGLEBUY = 35;

  private static final int LAYOUT_ACTIVITYSONGLIST = 36;

  private static final int LAYOUT_ACTIVITYSONGRESULT = 37;

  private static final int LAYOUT_ACTIVITYSONGSHARE = 38;

  private static final int LAYOUT_ACTIVITYSTUDYRECORD = 39;

  private static final int LAYOUT_ACTIVITYTESTWORD = 40;

  private static final int LAYOUT_ACTIVITYTHEATREGUIDANCE = 41;

  private static final int LAYOUT_ACTIVITYTHEATRERESULT = 42;

  private static final int LAYOUT_ACTIVITYTHEATRESHARE = 43;

  /**
   * Activity layouts occupy 1 to 44, dialog layouts 45 to 52 and list-item layouts 53 to 61. The
   * grouping only affects which of the two switch methods holds a given case.
   */
  private static final int LAYOUT_ACTIVITYUNITPART = 44;

  private static final int LAYOUT_DIALOGBUYPROTOCOL = 45;

  private static final int LAYOUT_DIALOGDATE = 46;

  private static final int LAYOUT_DIALOGMULTIPLICATION = 47;

  private static final int LAYOUT_DIALOGNAME = 48;

  private static final int LAYOUT_DIALOGPHOTO = 49;

  /**
   * The last value with a case in getDataBinder's own switch. A new constant needs its case in one
   * of the two switches; a value with a case in neither reaches internalGetViewDataBinding1 and
   * comes back as null.
   */
  private static final int LAYOUT_DIALOGSELECTBOOK = 50;

  /**
   * The first value that getDataBinder's default branch forwards to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGSHARE = 51;

  private static final int LAYOUT_DIALOGSING = 52;

  private static final int LAYOUT_ITEMBINDACCOUNT = 53;

  private static final int LAYOUT_ITEMBUYCOURSE = 54;

  private static final int LAYOUT_ITEMGUIDENAME = 55;

  private static final int LAYOUT_ITEMLISTBUYBOOK = 56;

  private static final int LAYOUT_ITEMLISTORDER = 57;

  private static final int LAYOUT_ITEMLISTSELECTBOOK = 58;

  private static final int LAYOUT_ITEMLISTUNIT = 59;

  private static final int LAYOUT_ITEMLISTUNITPART = 60;

  /**
   * The highest local ID. Its value equals the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, one slot per layout.
   */
  private static final int LAYOUT_ITEMLISTUNITPARTFZ = 61;

  /**
   * Keys are R.layout resource IDs and values are the local constants above. SparseIntArray keeps
   * keys sorted and finds them by binary search, so the 61 puts below can run in any order. The
   * capacity of 61 matches the entry count, so the static block fills the table without it
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // The R.layout keys are distinct resources, so no put overwrites another. Adding a layout
    // takes four coordinated edits: a constant, a put here, a case in one of the switches, and a
    // tag entry in InnerLayoutIdLookup. If any one is missing, the layout is either ignored
    // (returns null) or rejected with an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_buy_course, LAYOUT_ACTIVITYBUYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_civa_baby_info, LAYOUT_ACTIVITYCIVABABYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_civa_my_works, LAYOUT_ACTIVITYCIVAMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_civa_theatre_list, LAYOUT_ACTIVITYCIVATHEATRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_code, LAYOUT_ACTIVITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_code_new, LAYOUT_ACTIVITYCODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_common_loading, LAYOUT_ACTIVITYCOMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_complete_sentence, LAYOUT_ACTIVITYCOMPLETESENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_complete_word, LAYOUT_ACTIVITYCOMPLETEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_course_share, LAYOUT_ACTIVITYCOURSESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_guide_finish, LAYOUT_ACTIVITYGUIDEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_guide_first, LAYOUT_ACTIVITYGUIDEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_guide_second, LAYOUT_ACTIVITYGUIDESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_guide_third, LAYOUT_ACTIVITYGUIDETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_learn_word, LAYOUT_ACTIVITYLEARNWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_main_course, LAYOUT_ACTIVITYMAINCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_multi_buy, LAYOUT_ACTIVITYMULTIBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_parent_center, LAYOUT_ACTIVITYPARENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_parent_set_password, LAYOUT_ACTIVITYPARENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_phone_code, LAYOUT_ACTIVITYPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_phone_code_new, LAYOUT_ACTIVITYPHONECODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_point_read_list, LAYOUT_ACTIVITYPOINTREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_point_read_look, LAYOUT_ACTIVITYPOINTREADLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_point_read_result, LAYOUT_ACTIVITYPOINTREADRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_point_read_sentence, LAYOUT_ACTIVITYPOINTREADSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_point_read_share, LAYOUT_ACTIVITYPOINTREADSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_set_password_new, LAYOUT_ACTIVITYSETPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_single_buy, LAYOUT_ACTIVITYSINGLEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_song_list, LAYOUT_ACTIVITYSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_song_result, LAYOUT_ACTIVITYSONGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_song_share, LAYOUT_ACTIVITYSONGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_study_record, LAYOUT_ACTIVITYSTUDYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_test_word, LAYOUT_ACTIVITYTESTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_theatre_guidance, LAYOUT_ACTIVITYTHEATREGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_theatre_result, LAYOUT_ACTIVITYTHEATRERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_theatre_share, LAYOUT_ACTIVITYTHEATRESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.activity_unit_part, LAYOUT_ACTIVITYUNITPART);
    // Dialog layouts start here with local ID 45 and run through 52.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.dialog_buy_protocol, LAYOUT_DIALOGBUYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.dialog_date, LAYOUT_DIALOGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.dialog_multiplication, LAYOUT_DIALOGMULTIPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.dialog_name, LAYOUT_DIALOGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.dialog_select_book, LAYOUT_DIALOGSELECTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.dialog_sing, LAYOUT_DIALOGSING);
    // List-item layouts start here with local ID 53. Every one of them is resolved in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.item_bind_account, LAYOUT_ITEMBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.item_buy_course, LAYOUT_ITEMBUYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.item_guide_name, LAYOUT_ITEMGUIDENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.item_list_buy_book, LAYOUT_ITEMLISTBUYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.item_list_order, LAYOUT_ITEMLISTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.item_list_select_book, LAYOUT_ITEMLISTSELECTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.item_list_unit, LAYOUT_ITEMLISTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.item_list_unit_part, LAYOUT_ITEMLISTUNITPART);
    // After this last put the table holds 61 entries. No method writes to it again, so later reads
    // from any thread see a fixed map.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.drarovik.bcivastudent.R.layout.item_list_unit_part_fz, LAYOUT_ITEMLISTUNITPARTFZ);
  }

  /**
   * Builds the binding for a layout inflated with a single root view, creating a new binding
   * object on every successful call. It returns null when layoutId is not in the table. It throws
   * RuntimeException when the root has no tag, and IllegalArgumentException when the tag differs
   * from the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource ID into a local ID. For example, R.layout.dialog_date becomes 46,
    // while a layout ID missing from the table yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local IDs belong to this mapper. A 0 skips the tag read and the switch
    // entirely and goes straight to the final null return.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to internalGetViewDataBinding1 for the upper range,
      // so both switches compare against the same object.
      final Object tag = view.getTag();
      // Rejecting a null tag up front gives an untagged root its own error message. Otherwise each
      // case's equals would return false and report the null as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 are listed explicitly. Each case either returns a binding or throws, so
      // control never falls from one case into the next.
      switch(localizedLayoutId) {
        // Each case requires the tag to equal exactly "layout/" plus the layout name plus "_0".
        // The literal sits on the left of equals, so a tag of another type, such as an Integer,
        // simply compares unequal and leads to the IllegalArgumentException instead of a
        // NullPointerException or ClassCastException.
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          // Thrown when the layout ID is known but the root carries some other tag, for example a
          // root tagged "layout/activity_bind_account_0" passed with
          // R.layout.activity_account_manager. String concatenation puts the received tag's
          // toString into the message.
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new ActivityBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYCOURSE: {
          if ("layout/activity_buy_course_0".equals(tag)) {
            return new ActivityBuyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIVABABYINFO: {
          if ("layout/activity_civa_baby_info_0".equals(tag)) {
            return new ActivityCivaBabyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_civa_baby_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIVAMYWORKS: {
          if ("layout/activity_civa_my_works_0".equals(tag)) {
            return new ActivityCivaMyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_civa_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIVATHEATRELIST: {
          if ("layout/activity_civa_theatre_list_0".equals(tag)) {
            return new ActivityCivaTheatreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_civa_theatre_list is invalid. Received: " + tag);
        }
        // Tags are matched by full equality, not by prefix. A root tagged
        // "layout/activity_code_new_0" therefore fails here rather than being accepted as
        // activity_code.
        case  LAYOUT_ACTIVITYCODE: {
          if ("layout/activity_code_0".equals(tag)) {
            return new ActivityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
        }
        // The mirror of the activity_code case. "layout/activity_code_0" passed with the
        // activity_code_new layout ID is rejected, even though the tag strings share a prefix.
        case  LAYOUT_ACTIVITYCODENEW: {
          if ("layout/activity_code_new_0".equals(tag)) {
            return new ActivityCodeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONLOADING: {
          if ("layout/activity_common_loading_0".equals(tag)) {
            return new ActivityCommonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETESENTENCE: {
          if ("layout/activity_complete_sentence_0".equals(tag)) {
            return new ActivityCompleteSentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_sentence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEWORD: {
          if ("layout/activity_complete_word_0".equals(tag)) {
            return new ActivityCompleteWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESHARE: {
          if ("layout/activity_course_share_0".equals(tag)) {
            return new ActivityCourseShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEFINISH: {
          if ("layout/activity_guide_finish_0".equals(tag)) {
            return new ActivityGuideFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEFIRST: {
          if ("layout/activity_guide_first_0".equals(tag)) {
            return new ActivityGuideFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDESECOND: {
          if ("layout/activity_guide_second_0".equals(tag)) {
            return new ActivityGuideSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDETHIRD: {
          if ("layout/activity_guide_third_0".equals(tag)) {
            return new ActivityGuideThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_third is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNWORD: {
          if ("layout/activity_learn_word_0".equals(tag)) {
            return new ActivityLearnWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_word is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_main is found in the table as 18 and lands here. A root
        // tagged "layout/activity_main_0" yields a new ActivityMainBindingImpl; any other non-null
        // tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINCOURSE: {
          if ("layout/activity_main_course_0".equals(tag)) {
            return new ActivityMainCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIBUY: {
          if ("layout/activity_multi_buy_0".equals(tag)) {
            return new ActivityMultiBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTCENTER: {
          if ("layout/activity_parent_center_0".equals(tag)) {
            return new ActivityParentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_center is invalid. Received: " + tag);
        }
        // The parent variant has its own tag. "layout/activity_set_password_0" arriving with this
        // layout ID fails the equality check and throws, so the two password screens cannot be
        // swapped.
        case  LAYOUT_ACTIVITYPARENTSETPASSWORD: {
          if ("layout/activity_parent_set_password_0".equals(tag)) {
            return new ActivityParentSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECODE: {
          if ("layout/activity_phone_code_0".equals(tag)) {
            return new ActivityPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECODENEW: {
          if ("layout/activity_phone_code_new_0".equals(tag)) {
            return new ActivityPhoneCodeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTREADLIST: {
          if ("layout/activity_point_read_list_0".equals(tag)) {
            return new ActivityPointReadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_read_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTREADLOOK: {
          if ("layout/activity_point_read_look_0".equals(tag)) {
            return new ActivityPointReadLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_read_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTREADRESULT: {
          if ("layout/activity_point_read_result_0".equals(tag)) {
            return new ActivityPointReadResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_read_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTREADSENTENCE: {
          if ("layout/activity_point_read_sentence_0".equals(tag)) {
            return new ActivityPointReadSentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_read_sentence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTREADSHARE: {
          if ("layout/activity_point_read_share_0".equals(tag)) {
            return new ActivityPointReadShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_read_share is invalid. Received: " + tag);
        }
        // Accepts only "layout/activity_set_password_0". The longer tags
        // "layout/activity_set_password_new_0" and "layout/activity_parent_set_password_0" belong
        // to other cases.
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORDNEW: {
          if ("layout/activity_set_password_new_0".equals(tag)) {
            return new ActivitySetPasswordNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEBUY: {
          if ("layout/activity_single_buy_0".equals(tag)) {
            return new ActivitySingleBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGLIST: {
          if ("layout/activity_song_list_0".equals(tag)) {
            return new ActivitySongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGRESULT: {
          if ("layout/activity_song_result_0".equals(tag)) {
            return new ActivitySongResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGSHARE: {
          if ("layout/activity_song_share_0".equals(tag)) {
            return new ActivitySongShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYRECORD: {
          if ("layout/activity_study_record_0".equals(tag)) {
            return new ActivityStudyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTWORD: {
          if ("layout/activity_test_word_0".equals(tag)) {
            return new ActivityTestWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEATREGUIDANCE: {
          if ("layout/activity_theatre_guidance_0".equals(tag)) {
            return new ActivityTheatreGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theatre_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEATRERESULT: {
          if ("layout/activity_theatre_result_0".equals(tag)) {
            return new ActivityTheatreResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theatre_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEATRESHARE: {
          if ("layout/activity_theatre_share_0".equals(tag)) {
            return new ActivityTheatreShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theatre_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITPART: {
          if ("layout/activity_unit_part_0".equals(tag)) {
            return new ActivityUnitPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_part is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYPROTOCOL: {
          if ("layout/dialog_buy_protocol_0".equals(tag)) {
            return new DialogBuyProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATE: {
          if ("layout/dialog_date_0".equals(tag)) {
            return new DialogDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTIPLICATION: {
          if ("layout/dialog_multiplication_0".equals(tag)) {
            return new DialogMultiplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multiplication is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNAME: {
          if ("layout/dialog_name_0".equals(tag)) {
            return new DialogNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTO: {
          if ("layout/dialog_photo_0".equals(tag)) {
            return new DialogPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTBOOK: {
          if ("layout/dialog_select_book_0".equals(tag)) {
            return new DialogSelectBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_book is invalid. Received: " + tag);
        }
        // The helper's result is returned as it is, so its binding, its exception or its null
        // reaches the caller unchanged.
        default:
          // layouts 51 and above are handled by the second lookup
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the lookup gave 0, meaning the layout ID is not one of the 61 known
    // layouts. In that case the view and its tag are never examined.
    return null;
  }

  /**
   * Handles layouts inflated with several root views. For a known layout it still requires
   * views[0] to carry a tag and throws RuntimeException if it does not. Every path that completes
   * returns null: no other array element is inspected and none of the binding classes is
   * constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, which keeps the later
    // views[0] access from failing with NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; a layout ID missing from the table yields 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The inverse of the tag check: turns a tag string into its R.layout resource ID. For example,
   * "layout/dialog_date_0" gives R.layout.dialog_date, while "layout/dialog_date_1" or any other
   * string that is not a key gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map access means a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 61-entry map is therefore built on the first getLayoutId call with a non-null tag, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is required: returning a null Integer where an int is expected would
    // unbox it and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable ID to its name: 0 gives "_all", 1 gives "viewModel", and any
   * other ID gives null, which is SparseArray.get's default. It never throws for an unknown ID.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys here initializes that holder class on the first call, in the
    // same lazy way as InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the two other packages this module depends on, in a new ArrayList
   * holding two newly constructed instances on every call. The list order is the order of the add
   * calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalsalix.cclib.DataBinderMapperImpl());
    return result;
  }

  /**
   * The second half of the layout switch, covering local IDs 51 to 61 for the shared-dialog,
   * sing-dialog and list-item layouts. It expects a non-null tag, since getDataBinder has already
   * thrown for a null one. It applies the same exact-match rule and, like the first switch,
   * returns or throws in every case.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // There is no default label, so a value without a case leaves the switch and reaches the null
    // return below.
    switch(localizedLayoutId) {
      // Worked trace: R.layout.dialog_share maps to 51, which has no case in getDataBinder and
      // arrives here through its default branch. A root tagged "layout/dialog_share_0" then yields
      // a new DialogShareBindingImpl.
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSING: {
        if ("layout/dialog_sing_0".equals(tag)) {
          return new DialogSingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBINDACCOUNT: {
        if ("layout/item_bind_account_0".equals(tag)) {
          return new ItemBindAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUYCOURSE: {
        if ("layout/item_buy_course_0".equals(tag)) {
          return new ItemBuyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDENAME: {
        if ("layout/item_guide_name_0".equals(tag)) {
          return new ItemGuideNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTBUYBOOK: {
        if ("layout/item_list_buy_book_0".equals(tag)) {
          return new ItemListBuyBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_buy_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTORDER: {
        if ("layout/item_list_order_0".equals(tag)) {
          return new ItemListOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSELECTBOOK: {
        if ("layout/item_list_select_book_0".equals(tag)) {
          return new ItemListSelectBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_select_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTUNIT: {
        if ("layout/item_list_unit_0".equals(tag)) {
          return new ItemListUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_unit is invalid. Received: " + tag);
      }
      // "layout/item_list_unit_0" is not accepted here even though it is a prefix of the expected
      // tag, because the comparison is full string equality.
      case  LAYOUT_ITEMLISTUNITPART: {
        if ("layout/item_list_unit_part_0".equals(tag)) {
          return new ItemListUnitPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_unit_part is invalid. Received: " + tag);
      }
      // The fz layout has its own tag. A root tagged "layout/item_list_unit_part_0" arriving with
      // R.layout.item_list_unit_part_fz fails this check and throws IllegalArgumentException.
      case  LAYOUT_ITEMLISTUNITPARTFZ: {
        if ("layout/item_list_unit_part_fz_0".equals(tag)) {
          return new ItemListUnitPartFzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_unit_part_fz is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * A static nested holder for binding-variable names. Because it is nested and static, its array
   * is filled only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The constructor argument only sets the initial capacity; SparseArray grows on its own if
     * more names are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 maps to "_all". convertBrIdToString returns this string for ID 0.
      sKeys.put(0, "_all");
      // Key 1 maps to "viewModel". Any key other than 0 and 1 has no entry and yields null.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * A lazily initialized holder for the tag-to-layout map used by getLayoutId. Each key must
   * match, character for character, the literal that the corresponding switch case compares
   * against. If a key here differed from its case literal, getLayoutId would accept a tag that
   * getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings found through String.hashCode and equals, so case and the "_0"
     * suffix must match exactly. Values are R.layout resource IDs, not the local IDs used by the
     * switches.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Every key follows the same pattern as the switch literals: "layout/" plus the layout name
      // plus "_0".
      sKeys.put("layout/activity_account_manager_0", cn.drarovik.bcivastudent.R.layout.activity_account_manager);
      sKeys.put("layout/activity_bind_account_0", cn.drarovik.bcivastudent.R.layout.activity_bind_account);
      sKeys.put("layout/activity_buy_course_0", cn.drarovik.bcivastudent.R.layout.activity_buy_course);
      sKeys.put("layout/activity_civa_baby_info_0", cn.drarovik.bcivastudent.R.layout.activity_civa_baby_info);
      sKeys.put("layout/activity_civa_my_works_0", cn.drarovik.bcivastudent.R.layout.activity_civa_my_works);
      sKeys.put("layout/activity_civa_theatre_list_0", cn.drarovik.bcivastudent.R.layout.activity_civa_theatre_list);
      sKeys.put("layout/activity_code_0", cn.drarovik.bcivastudent.R.layout.activity_code);
      sKeys.put("layout/activity_code_new_0", cn.drarovik.bcivastudent.R.layout.activity_code_new);
      sKeys.put("layout/activity_common_loading_0", cn.drarovik.bcivastudent.R.layout.activity_common_loading);
      sKeys.put("layout/activity_complete_sentence_0", cn.drarovik.bcivastudent.R.layout.activity_complete_sentence);
      sKeys.put("layout/activity_complete_word_0", cn.drarovik.bcivastudent.R.layout.activity_complete_word);
      sKeys.put("layout/activity_course_share_0", cn.drarovik.bcivastudent.R.layout.activity_course_share);
      sKeys.put("layout/activity_guide_finish_0", cn.drarovik.bcivastudent.R.layout.activity_guide_finish);
      sKeys.put("layout/activity_guide_first_0", cn.drarovik.bcivastudent.R.layout.activity_guide_first);
      sKeys.put("layout/activity_guide_second_0", cn.drarovik.bcivastudent.R.layout.activity_guide_second);
      sKeys.put("layout/activity_guide_third_0", cn.drarovik.bcivastudent.R.layout.activity_guide_third);
      sKeys.put("layout/activity_learn_word_0", cn.drarovik.bcivastudent.R.layout.activity_learn_word);
      sKeys.put("layout/activity_main_0", cn.drarovik.bcivastudent.R.layout.activity_main);
      sKeys.put("layout/activity_main_course_0", cn.drarovik.bcivastudent.R.layout.activity_main_course);
      sKeys.put("layout/activity_multi_buy_0", cn.drarovik.bcivastudent.R.layout.activity_multi_buy);
      sKeys.put("layout/activity_my_collection_0", cn.drarovik.bcivastudent.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_order_0", cn.drarovik.bcivastudent.R.layout.activity_my_order);
      sKeys.put("layout/activity_parent_center_0", cn.drarovik.bcivastudent.R.layout.activity_parent_center);
      sKeys.put("layout/activity_parent_set_password_0", cn.drarovik.bcivastudent.R.layout.activity_parent_set_password);
      sKeys.put("layout/activity_phone_code_0", cn.drarovik.bcivastudent.R.layout.activity_phone_code);
      sKeys.put("layout/activity_phone_code_new_0", cn.drarovik.bcivastudent.R.layout.activity_phone_code_new);
      sKeys.put("layout/activity_phone_login_0", cn.drarovik.bcivastudent.R.layout.activity_phone_login);
      sKeys.put("layout/activity_point_read_list_0", cn.drarovik.bcivastudent.R.layout.activity_point_read_list);
      sKeys.put("layout/activity_point_read_look_0", cn.drarovik.bcivastudent.R.layout.activity_point_read_look);
      sKeys.put("layout/activity_point_read_result_0", cn.drarovik.bcivastudent.R.layout.activity_point_read_result);
      sKeys.put("layout/activity_point_read_sentence_0", cn.drarovik.bcivastudent.R.layout.activity_point_read_sentence);
      sKeys.put("layout/activity_point_read_share_0", cn.drarovik.bcivastudent.R.layout.activity_point_read_share);
      sKeys.put("layout/activity_set_password_0", cn.drarovik.bcivastudent.R.layout.activity_set_password);
      sKeys.put("layout/activity_set_password_new_0", cn.drarovik.bcivastudent.R.layout.activity_set_password_new);
      sKeys.put("layout/activity_single_buy_0", cn.drarovik.bcivastudent.R.layout.activity_single_buy);
      sKeys.put("layout/activity_song_list_0", cn.drarovik.bcivastudent.R.layout.activity_song_list);
      sKeys.put("layout/activity_song_result_0", cn.drarovik.bcivastudent.R.layout.activity_song_result);
      sKeys.put("layout/activity_song_share_0", cn.drarovik.bcivastudent.R.layout.activity_song_share);
      sKeys.put("layout/activity_study_record_0", cn.drarovik.bcivastudent.R.layout.activity_study_record);
      sKeys.put("layout/activity_test_word_0", cn.drarovik.bcivastudent.R.layout.activity_test_word);
      sKeys.put("layout/activity_theatre_guidance_0", cn.drarovik.bcivastudent.R.layout.activity_theatre_guidance);
      sKeys.put("layout/activity_theatre_result_0", cn.drarovik.bcivastudent.R.layout.activity_theatre_result);
      sKeys.put("layout/activity_theatre_share_0", cn.drarovik.bcivastudent.R.layout.activity_theatre_share);
      sKeys.put("layout/activity_unit_part_0", cn.drarovik.bcivastudent.R.layout.activity_unit_part);
      sKeys.put("layout/dialog_buy_protocol_0", cn.drarovik.bcivastudent.R.layout.dialog_buy_protocol);
      sKeys.put("layout/dialog_date_0", cn.drarovik.bcivastudent.R.layout.dialog_date);
      sKeys.put("layout/dialog_multiplication_0", cn.drarovik.bcivastudent.R.layout.dialog_multiplication);
      sKeys.put("layout/dialog_name_0", cn.drarovik.bcivastudent.R.layout.dialog_name);
      sKeys.put("layout/dialog_photo_0", cn.drarovik.bcivastudent.R.layout.dialog_photo);
      sKeys.put("layout/dialog_select_book_0", cn.drarovik.bcivastudent.R.layout.dialog_select_book);
      // This and the next entry are the first tags whose layouts are resolved in
      // internalGetViewDataBinding1. The map itself ignores that split, because it stores resource
      // IDs rather than local IDs.
      sKeys.put("layout/dialog_share_0", cn.drarovik.bcivastudent.R.layout.dialog_share);
      sKeys.put("layout/dialog_sing_0", cn.drarovik.bcivastudent.R.layout.dialog_sing);
      sKeys.put("layout/item_bind_account_0", cn.drarovik.bcivastudent.R.layout.item_bind_account);
      sKeys.put("layout/item_buy_course_0", cn.drarovik.bcivastudent.R.layout.item_buy_course);
      sKeys.put("layout/item_guide_name_0", cn.drarovik.bcivastudent.R.layout.item_guide_name);
      sKeys.put("layout/item_list_buy_book_0", cn.drarovik.bcivastudent.R.layout.item_list_buy_book);
      sKeys.put("layout/item_list_order_0", cn.drarovik.bcivastudent.R.layout.item_list_order);
      sKeys.put("layout/item_list_select_book_0", cn.drarovik.bcivastudent.R.layout.item_list_select_book);
      sKeys.put("layout/item_list_unit_0", cn.drarovik.bcivastudent.R.layout.item_list_unit);
      sKeys.put("layout/item_list_unit_part_0", cn.drarovik.bcivastudent.R.layout.item_list_unit_part);
      // After this last entry the map holds 61 keys, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP. As a result, getLayoutId and getDataBinder recognize the same
      // set of layouts.
      sKeys.put("layout/item_list_unit_part_fz_0", cn.drarovik.bcivastudent.R.layout.item_list_unit_part_fz);
    }
  }
}
