/*
 * Maps this module's 43 data-binding layouts between three forms: the Android layout resource id,
 * a private constant from 1 to 43, and the root-view tag string "layout/<name>_0". getDataBinder
 * takes a layout resource id and an inflated root view. It turns the id into a private constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, lets the switch pick the case, checks the view's tag against
 * that layout's string, and only then builds the matching *BindingImpl. getLayoutId goes the other
 * way, from a tag string back to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding-variable id into its name through InnerBrLookup.
 * collectDependencies returns two further mappers that the data-binding runtime can consult for
 * layouts not listed here. Every table is static, filled once during class initialization and only
 * read afterwards.
 */
package com.tortevo.mobile.advanced_workouts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedEditExerciseBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedExerciseDetailsBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedHrmDetailsBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsEditListBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsFinishBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsLandingBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsListBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsPagerBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsSprint8DetailsBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityCreateTemplateBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityFitnessMachineDetailsBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityTrainingPlansDetailsBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityTrainingPlansListBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.AdvancedWorkoutFilterItemBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ChartLabelBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ExerciseSelectionViewBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.FragmentAutoTrackingNotificationBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ListSectionItemAdvancedWorkoutsBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ListSectionItemWorkoutsHistoryHeaderBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemAdvancedWorkoutsBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemEmptyExerciseBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemGroupedWorkoutBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemSelectedExerciseBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemTrackAdvancedWorkoutsBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemWeightRecommendationStatusBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.SetRowItemViewBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.SetsExerciseViewBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ViewActivityLevelsOnboardingBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ViewActivityLevelsWorkoutsHistoryListBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ViewAdvancedWorkoutsHistoryListBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ViewChooseTemplateLabelBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ViewQuickActionBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ViewTemplateLandingBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ViewTrainingPlanDetailsDividerBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ViewTrainingPlanDetailsHeaderBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ViewUpButtonBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.ViewXcaptureConfirmBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.WidgetLatestWorkoutsBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.WidgetLatestWorkoutsListItemBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.WidgetQuickActionsAdvancedWorkoutsBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.WidgetTemplatesAdvancedWorkoutsBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.WorkoutDetailsActivityBindingImpl;
import com.tortevo.mobile.advanced_workouts.databinding.XcaptureSelectTypeViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must stay in step: a LAYOUT_ constant, a put in the
 * static block below, a case in the single-view getDataBinder switch, and a tag entry in
 * InnerLayoutIdLookup. A layout that is left out of any one of them is either never bound or gets
 * a null or throwing result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private constants start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold. Zero therefore means "not a layout of this module" in both getDataBinder
   * overloads. The values run 1 to 43 in alphabetical order of the layout names, and each must
   * stay distinct, or two layouts would land in the same switch case.
   */
  private static final int LAYOUT_ACTIVITYADVANCEDEDITEXERCISE = 1;

  private static final int LAYOUT_ACTIVITYADVANCEDEXERCISEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYADVANCEDHRMDETAILS = 3;

  private static final int LAYOUT_ACTIVITYADVANCEDWORKOUTSEDITLIST = 4;

  private static final int LAYOUT_ACTIVITYADVANCEDWORKOUTSFINISH = 5;

  private static final int LAYOUT_ACTIVITYADVANCEDWORKOUTSLANDING = 6;

  private static final int LAYOUT_ACTIVITYADVANCEDWORKOUTSLIST = 7;

  private static final int LAYOUT_ACTIVITYADVANCEDWORKOUTSPAGER = 8;

  /**
   * The digit in this name is kept as it stands. The tag string checked for it below is
   * "layout/activity_advanced_workouts_sprint8_details_0", so the name keeps its digit there as
   * well.
   */
  private static final int LAYOUT_ACTIVITYADVANCEDWORKOUTSSPRINT8DETAILS = 9;

  private static final int LAYOUT_ACTIVITYCREATETEMPLATE = 10;

  private static final int LAYOUT_ACTIVITYFITNESSMACHINEDETAILS = 11;

  private static final int LAYOUT_ACTIVITYTRAININGPLANSDETAILS = 12;

  private static final int LAYOUT_ACTIVITYTRAININGPLANSLIST = 13;

  private static final int LAYOUT_ADVANCEDWORKOUTFILTERITEM = 14;

  private static final int LAYOUT_CHARTLABEL = 15;

  private static final int LAYOUT_EXERCISESELECTIONVIEW = 16;

  private static final int LAYOUT_FRAGMENTAUTOTRACKINGNOTIFICATION = 17;

  private static final int LAYOUT_LISTSECTIONITEMADVANCEDWORKOUTS = 18;

  private static final int LAYOUT_LISTSECTIONITEMWORKOUTSHISTORYHEADER = 19;

  private static final int LAYOUT_LISTVIEWITEMADVANCEDWORKOUTS = 20;

  private static final int LAYOUT_LISTVIEWITEMEMPTYEXERCISE = 21;

  private static final int LAYOUT_LISTVIEWITEMGROUPEDWORKOUT = 22;

  private static final int LAYOUT_LISTVIEWITEMSELECTEDEXERCISE = 23;

  private static final int LAYOUT_LISTVIEWITEMTRACKADVANCEDWORKOUTS = 24;

  private static final int LAYOUT_LISTVIEWITEMWEIGHTRECOMMENDATIONSTATUS = 25;

  private static final int LAYOUT_SETROWITEMVIEW = 26;

  private static final int LAYOUT_SETSEXERCISEVIEW = 27;

  private static final int LAYOUT_VIEWACTIVITYLEVELSONBOARDING = 28;

  private static final int LAYOUT_VIEWACTIVITYLEVELSWORKOUTSHISTORYLIST = 29;

  private static final int LAYOUT_VIEWADVANCEDWORKOUTSHISTORYLIST = 30;

  private static final int LAYOUT_VIEWCHOOSETEMPLATELABEL = 31;

  private static final int LAYOUT_VIEWQUICKACTION = 32;

  private static final int LAYOUT_VIEWTEMPLATELANDING = 33;

  private static final int LAYOUT_VIEWTRAININGPLANDETAILSDIVIDER = 34;

  private static final int LAYOUT_VIEWTRAININGPLANDETAILSHEADER = 35;

  private static final int LAYOUT_VIEWUPBUTTON = 36;

  private static final int LAYOUT_VIEWXCAPTURECONFIRM = 37;

  private static final int LAYOUT_WIDGETLATESTWORKOUTS = 38;

  private static final int LAYOUT_WIDGETLATESTWORKOUTSLISTITEM = 39;

  private static final int LAYOUT_WIDGETQUICKACTIONSADVANCEDWORKOUTS = 40;

  private static final int LAYOUT_WIDGETTEMPLATESADVANCEDWORKOUTS = 41;

  private static final int LAYOUT_WORKOUTDETAILSACTIVITY = 42;

  /**
   * The highest constant is 43, which matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the InnerLayoutIdLookup map. A layout added as 44 should
   * raise those capacities to match, although both structures would still grow on their own.
   */
  private static final int LAYOUT_XCAPTURESELECTTYPEVIEW = 43;

  /**
   * This table is keyed by the R.layout resource id, and its value is the private constant that
   * the switch understands. With an initial capacity of 43, all 43 puts in the static block fit
   * without the backing arrays being reallocated.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // This static block runs after the field initializer above because it comes after it in the
    // text, so the table already exists when the puts run. For example,
    // R.layout.activity_advanced_edit_exercise maps to 1 (LAYOUT_ACTIVITYADVANCEDEDITEXERCISE).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_edit_exercise, LAYOUT_ACTIVITYADVANCEDEDITEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_exercise_details, LAYOUT_ACTIVITYADVANCEDEXERCISEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_hrm_details, LAYOUT_ACTIVITYADVANCEDHRMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_workouts_edit_list, LAYOUT_ACTIVITYADVANCEDWORKOUTSEDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_workouts_finish, LAYOUT_ACTIVITYADVANCEDWORKOUTSFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_workouts_landing, LAYOUT_ACTIVITYADVANCEDWORKOUTSLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_workouts_list, LAYOUT_ACTIVITYADVANCEDWORKOUTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_workouts_pager, LAYOUT_ACTIVITYADVANCEDWORKOUTSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_workouts_sprint8_details, LAYOUT_ACTIVITYADVANCEDWORKOUTSSPRINT8DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_template, LAYOUT_ACTIVITYCREATETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fitness_machine_details, LAYOUT_ACTIVITYFITNESSMACHINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_plans_details, LAYOUT_ACTIVITYTRAININGPLANSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_plans_list, LAYOUT_ACTIVITYTRAININGPLANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advanced_workout_filter_item, LAYOUT_ADVANCEDWORKOUTFILTERITEM);
    // This put is used in the worked example in the switch below: R.layout.chart_label is stored
    // with value 15, so looking up that resource id yields LAYOUT_CHARTLABEL.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_label, LAYOUT_CHARTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_selection_view, LAYOUT_EXERCISESELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_tracking_notification, LAYOUT_FRAGMENTAUTOTRACKINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_section_item_advanced_workouts, LAYOUT_LISTSECTIONITEMADVANCEDWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_section_item_workouts_history_header, LAYOUT_LISTSECTIONITEMWORKOUTSHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_item_advanced_workouts, LAYOUT_LISTVIEWITEMADVANCEDWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_item_empty_exercise, LAYOUT_LISTVIEWITEMEMPTYEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_item_grouped_workout, LAYOUT_LISTVIEWITEMGROUPEDWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_item_selected_exercise, LAYOUT_LISTVIEWITEMSELECTEDEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_item_track_advanced_workouts, LAYOUT_LISTVIEWITEMTRACKADVANCEDWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_item_weight_recommendation_status, LAYOUT_LISTVIEWITEMWEIGHTRECOMMENDATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_row_item_view, LAYOUT_SETROWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sets_exercise_view, LAYOUT_SETSEXERCISEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_levels_onboarding, LAYOUT_VIEWACTIVITYLEVELSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_levels_workouts_history_list, LAYOUT_VIEWACTIVITYLEVELSWORKOUTSHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_advanced_workouts_history_list, LAYOUT_VIEWADVANCEDWORKOUTSHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_choose_template_label, LAYOUT_VIEWCHOOSETEMPLATELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_action, LAYOUT_VIEWQUICKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_template_landing, LAYOUT_VIEWTEMPLATELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_training_plan_details_divider, LAYOUT_VIEWTRAININGPLANDETAILSDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_training_plan_details_header, LAYOUT_VIEWTRAININGPLANDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_up_button, LAYOUT_VIEWUPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_xcapture_confirm, LAYOUT_VIEWXCAPTURECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_latest_workouts, LAYOUT_WIDGETLATESTWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_latest_workouts_list_item, LAYOUT_WIDGETLATESTWORKOUTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_quick_actions_advanced_workouts, LAYOUT_WIDGETQUICKACTIONSADVANCEDWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_templates_advanced_workouts, LAYOUT_WIDGETTEMPLATESADVANCEDWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_details_activity, LAYOUT_WORKOUTDETAILSACTIVITY);
    // This is the last of the 43 puts. A layout that has a switch case but no put here still gets
    // null from getDataBinder, because its lookup returns 0 and the switch is never entered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xcapture_select_type_view, LAYOUT_XCAPTURESELECTTYPEVIEW);
  }

  /**
   * Builds the binding object for a single inflated root view. It translates layoutId to a private
   * constant and requires the view's tag to be exactly the expected "layout/<name>_0" string. It
   * returns null when layoutId is not one of this module's layouts, throws RuntimeException when
   * the view has no tag, and throws IllegalArgumentException when the tag does not match the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put into the table, such as a layout from another module,
    // SparseIntArray.get returns its default of 0. Execution then skips straight to the final
    // return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the 43 constants, because only those were stored. That means
    // every value that passes this check has a case in the switch.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view without a tag can
      // therefore pass through for a foreign layout, which simply returns null, but it throws for
      // any of this module's layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Because the lookup can only produce values 1 to 43, and
      // each has a case that either returns or throws, control never falls out of the switch.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with one fixed string, build the
        // binding on a match, and throw otherwise. For example, layoutId
        // R.layout.activity_advanced_edit_exercise gives 1, and a tag of
        // "layout/activity_advanced_edit_exercise_0" then produces an
        // ActivityAdvancedEditExerciseBindingImpl from the given component and view.
        case  LAYOUT_ACTIVITYADVANCEDEDITEXERCISE: {
          // equals is called on the string literal rather than on the tag. A tag that is some
          // other object type just compares as unequal and leads to the IllegalArgumentException,
          // instead of failing with a cast error.
          if ("layout/activity_advanced_edit_exercise_0".equals(tag)) {
            return new ActivityAdvancedEditExerciseBindingImpl(component, view);
          }
          // The received tag is appended through string concatenation, which calls its toString. A
          // tag of "layout/other_0" given for this layout produces "The tag for
          // activity_advanced_edit_exercise is invalid. Received: layout/other_0".
          throw new IllegalArgumentException("The tag for activity_advanced_edit_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDEXERCISEDETAILS: {
          if ("layout/activity_advanced_exercise_details_0".equals(tag)) {
            return new ActivityAdvancedExerciseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_exercise_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDHRMDETAILS: {
          if ("layout/activity_advanced_hrm_details_0".equals(tag)) {
            return new ActivityAdvancedHrmDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_hrm_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDWORKOUTSEDITLIST: {
          if ("layout/activity_advanced_workouts_edit_list_0".equals(tag)) {
            return new ActivityAdvancedWorkoutsEditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_workouts_edit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDWORKOUTSFINISH: {
          if ("layout/activity_advanced_workouts_finish_0".equals(tag)) {
            return new ActivityAdvancedWorkoutsFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_workouts_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDWORKOUTSLANDING: {
          if ("layout/activity_advanced_workouts_landing_0".equals(tag)) {
            return new ActivityAdvancedWorkoutsLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_workouts_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDWORKOUTSLIST: {
          if ("layout/activity_advanced_workouts_list_0".equals(tag)) {
            return new ActivityAdvancedWorkoutsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_workouts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDWORKOUTSPAGER: {
          if ("layout/activity_advanced_workouts_pager_0".equals(tag)) {
            return new ActivityAdvancedWorkoutsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_workouts_pager is invalid. Received: " + tag);
        }
        // The expected tag is "layout/" plus the layout file name plus "_0", and the digits in the
        // name are kept. Only this exact string builds
        // ActivityAdvancedWorkoutsSprint8DetailsBindingImpl; any other suffix, such as "_1",
        // throws.
        case  LAYOUT_ACTIVITYADVANCEDWORKOUTSSPRINT8DETAILS: {
          if ("layout/activity_advanced_workouts_sprint8_details_0".equals(tag)) {
            return new ActivityAdvancedWorkoutsSprint8DetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_workouts_sprint8_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETEMPLATE: {
          if ("layout/activity_create_template_0".equals(tag)) {
            return new ActivityCreateTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFITNESSMACHINEDETAILS: {
          if ("layout/activity_fitness_machine_details_0".equals(tag)) {
            return new ActivityFitnessMachineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fitness_machine_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAININGPLANSDETAILS: {
          if ("layout/activity_training_plans_details_0".equals(tag)) {
            return new ActivityTrainingPlansDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_plans_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAININGPLANSLIST: {
          if ("layout/activity_training_plans_list_0".equals(tag)) {
            return new ActivityTrainingPlansListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_plans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVANCEDWORKOUTFILTERITEM: {
          if ("layout/advanced_workout_filter_item_0".equals(tag)) {
            return new AdvancedWorkoutFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advanced_workout_filter_item is invalid. Received: " + tag);
        }
        // Worked through: getDataBinder(component, view, R.layout.chart_label) looks up 15 and
        // lands here. If the view's tag is "layout/chart_label_0", the result is a new
        // ChartLabelBindingImpl. If the tag is "layout/chart_label_1", an IllegalArgumentException
        // naming chart_label is thrown instead.
        case  LAYOUT_CHARTLABEL: {
          if ("layout/chart_label_0".equals(tag)) {
            return new ChartLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_label is invalid. Received: " + tag);
        }
        case  LAYOUT_EXERCISESELECTIONVIEW: {
          if ("layout/exercise_selection_view_0".equals(tag)) {
            return new ExerciseSelectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_selection_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOTRACKINGNOTIFICATION: {
          if ("layout/fragment_auto_tracking_notification_0".equals(tag)) {
            return new FragmentAutoTrackingNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_tracking_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSECTIONITEMADVANCEDWORKOUTS: {
          if ("layout/list_section_item_advanced_workouts_0".equals(tag)) {
            return new ListSectionItemAdvancedWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_section_item_advanced_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSECTIONITEMWORKOUTSHISTORYHEADER: {
          if ("layout/list_section_item_workouts_history_header_0".equals(tag)) {
            return new ListSectionItemWorkoutsHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_section_item_workouts_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWITEMADVANCEDWORKOUTS: {
          if ("layout/list_view_item_advanced_workouts_0".equals(tag)) {
            return new ListViewItemAdvancedWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_advanced_workouts is invalid. Received: " + tag);
        }
        // Layout name, tag string and binding class correspond one to one here as in every case:
        // list_view_item_empty_exercise, "layout/list_view_item_empty_exercise_0" and
        // ListViewItemEmptyExerciseBindingImpl. A renamed layout needs all three, plus the import,
        // updated together.
        case  LAYOUT_LISTVIEWITEMEMPTYEXERCISE: {
          if ("layout/list_view_item_empty_exercise_0".equals(tag)) {
            return new ListViewItemEmptyExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_empty_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWITEMGROUPEDWORKOUT: {
          if ("layout/list_view_item_grouped_workout_0".equals(tag)) {
            return new ListViewItemGroupedWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_grouped_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWITEMSELECTEDEXERCISE: {
          if ("layout/list_view_item_selected_exercise_0".equals(tag)) {
            return new ListViewItemSelectedExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_selected_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWITEMTRACKADVANCEDWORKOUTS: {
          if ("layout/list_view_item_track_advanced_workouts_0".equals(tag)) {
            return new ListViewItemTrackAdvancedWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_track_advanced_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWITEMWEIGHTRECOMMENDATIONSTATUS: {
          if ("layout/list_view_item_weight_recommendation_status_0".equals(tag)) {
            return new ListViewItemWeightRecommendationStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_item_weight_recommendation_status is invalid. Received: " + tag);
        }
        case  LAYOUT_SETROWITEMVIEW: {
          if ("layout/set_row_item_view_0".equals(tag)) {
            return new SetRowItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_row_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SETSEXERCISEVIEW: {
          if ("layout/sets_exercise_view_0".equals(tag)) {
            return new SetsExerciseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sets_exercise_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIVITYLEVELSONBOARDING: {
          if ("layout/view_activity_levels_onboarding_0".equals(tag)) {
            return new ViewActivityLevelsOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activity_levels_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIVITYLEVELSWORKOUTSHISTORYLIST: {
          if ("layout/view_activity_levels_workouts_history_list_0".equals(tag)) {
            return new ViewActivityLevelsWorkoutsHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activity_levels_workouts_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADVANCEDWORKOUTSHISTORYLIST: {
          if ("layout/view_advanced_workouts_history_list_0".equals(tag)) {
            return new ViewAdvancedWorkoutsHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_advanced_workouts_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHOOSETEMPLATELABEL: {
          if ("layout/view_choose_template_label_0".equals(tag)) {
            return new ViewChooseTemplateLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_choose_template_label is invalid. Received: " + tag);
        }
        // This case compares against "layout/view_quick_action_0". The separate
        // widget_quick_actions_advanced_workouts layout has its own constant (40) and its own tag
        // string, so the two never share a case.
        case  LAYOUT_VIEWQUICKACTION: {
          if ("layout/view_quick_action_0".equals(tag)) {
            return new ViewQuickActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_quick_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEMPLATELANDING: {
          if ("layout/view_template_landing_0".equals(tag)) {
            return new ViewTemplateLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_template_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRAININGPLANDETAILSDIVIDER: {
          if ("layout/view_training_plan_details_divider_0".equals(tag)) {
            return new ViewTrainingPlanDetailsDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_training_plan_details_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRAININGPLANDETAILSHEADER: {
          if ("layout/view_training_plan_details_header_0".equals(tag)) {
            return new ViewTrainingPlanDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_training_plan_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPBUTTON: {
          if ("layout/view_up_button_0".equals(tag)) {
            return new ViewUpButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_up_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWXCAPTURECONFIRM: {
          if ("layout/view_xcapture_confirm_0".equals(tag)) {
            return new ViewXcaptureConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_xcapture_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLATESTWORKOUTS: {
          if ("layout/widget_latest_workouts_0".equals(tag)) {
            return new WidgetLatestWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_latest_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLATESTWORKOUTSLISTITEM: {
          if ("layout/widget_latest_workouts_list_item_0".equals(tag)) {
            return new WidgetLatestWorkoutsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_latest_workouts_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETQUICKACTIONSADVANCEDWORKOUTS: {
          if ("layout/widget_quick_actions_advanced_workouts_0".equals(tag)) {
            return new WidgetQuickActionsAdvancedWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_quick_actions_advanced_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTEMPLATESADVANCEDWORKOUTS: {
          if ("layout/widget_templates_advanced_workouts_0".equals(tag)) {
            return new WidgetTemplatesAdvancedWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_templates_advanced_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTDETAILSACTIVITY: {
          if ("layout/workout_details_activity_0".equals(tag)) {
            return new WorkoutDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_details_activity is invalid. Received: " + tag);
        }
        // This is the last case, for constant 43. A constant added after it needs its own case
        // here, because the switch has no default to catch it and the method would otherwise
        // return null for that layout.
        case  LAYOUT_XCAPTURESELECTTYPEVIEW: {
          if ("layout/xcapture_select_type_view_0".equals(tag)) {
            return new XcaptureSelectTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xcapture_select_type_view is invalid. Received: " + tag);
        }
      }
    }
    // This return is reached only when the lookup gave 0, that is, when layoutId is not one of
    // this module's 43 layouts. Every known layout returns or throws inside the switch.
    return null;
  }

  /**
   * This overload receives several root views for one layout. A null or empty array returns null
   * without any lookup. For a known layout, only the first view's tag is checked for null. After
   * that, every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check runs before views[0] is read, so an empty array returns null rather than
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload: 0 for foreign layouts, 1 to 43
    // for layouts of this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The remaining elements are not read here, so a null element
      // after the first does not cause a failure in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch in this overload constructs a binding, so both a foreign layout and a known layout
    // whose first view is tagged end here with null.
    return null;
  }

  /**
   * Converts a root-view tag string such as "layout/chart_label_0" back into its R.layout resource
   * id, and returns 0 when the tag is null or not one of this module's 43 tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means the InnerLayoutIdLookup class is not touched, so its map is
    // not built for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer.
    // The map is therefore built on the first non-null lookup rather than when this outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw NullPointerException.
    // For example, "layout/chart_label_0" returns R.layout.chart_label, while "layout/unknown_0"
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id into its name using InnerBrLookup. For example, 6 gives
   * "viewModel" and 1 gives "email", while an id outside 0 to 6 gives null because SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two mappers this one depends on: the library's base-adapters mapper and the base
   * module's mapper. Each call creates a new list and new instances of both.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the exact number of entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The class is fully qualified here because its simple name, DataBinderMapperImpl, is the same
    // as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This one is also fully qualified because of the same name clash with this class.
    result.add(new com.tortevo.mobile.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static holder for binding-variable names keyed by their numeric id. It is initialized on
   * first use by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 7 covers ids 0 through 6, one slot per put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Ids are consecutive from 0, with the names in alphabetical order. Each id here must agree
      // with the number assigned to that name elsewhere, because convertBrIdToString looks them up
      // by number alone.
      sKeys.put(0, "_all");
      sKeys.put(1, "email");
      sKeys.put(2, "label");
      sKeys.put(3, "listener");
      sKeys.put(4, "onClick");
      sKeys.put(5, "title");
      sKeys.put(6, "viewModel");
    }

    /**
     * The private constructor stops instances from being created. Only the static sKeys table is
     * meant to be used.
     */
    private InnerBrLookup() {}
  }

  /**
   * A static holder that maps each tag string to its layout resource id, the reverse of the tag
   * checks in the single-view getDataBinder. It is initialized on first use by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 43 up to a table of 64 slots with a resize
     * threshold of 48. All 43 puts below therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key must be exactly the same string that the corresponding switch case compares with.
      // If the two diverge, getLayoutId and getDataBinder would disagree about which tag belongs
      // to which layout.
      sKeys.put("layout/activity_advanced_edit_exercise_0", R.layout.activity_advanced_edit_exercise);
      sKeys.put("layout/activity_advanced_exercise_details_0", R.layout.activity_advanced_exercise_details);
      sKeys.put("layout/activity_advanced_hrm_details_0", R.layout.activity_advanced_hrm_details);
      sKeys.put("layout/activity_advanced_workouts_edit_list_0", R.layout.activity_advanced_workouts_edit_list);
      sKeys.put("layout/activity_advanced_workouts_finish_0", R.layout.activity_advanced_workouts_finish);
      sKeys.put("layout/activity_advanced_workouts_landing_0", R.layout.activity_advanced_workouts_landing);
      sKeys.put("layout/activity_advanced_workouts_list_0", R.layout.activity_advanced_workouts_list);
      sKeys.put("layout/activity_advanced_workouts_pager_0", R.layout.activity_advanced_workouts_pager);
      sKeys.put("layout/activity_advanced_workouts_sprint8_details_0", R.layout.activity_advanced_workouts_sprint8_details);
      sKeys.put("layout/activity_create_template_0", R.layout.activity_create_template);
      sKeys.put("layout/activity_fitness_machine_details_0", R.layout.activity_fitness_machine_details);
      sKeys.put("layout/activity_training_plans_details_0", R.layout.activity_training_plans_details);
      sKeys.put("layout/activity_training_plans_list_0", R.layout.activity_training_plans_list);
      sKeys.put("layout/advanced_workout_filter_item_0", R.layout.advanced_workout_filter_item);
      sKeys.put("layout/chart_label_0", R.layout.chart_label);
      sKeys.put("layout/exercise_selection_view_0", R.layout.exercise_selection_view);
      sKeys.put("layout/fragment_auto_tracking_notification_0", R.layout.fragment_auto_tracking_notification);
      sKeys.put("layout/list_section_item_advanced_workouts_0", R.layout.list_section_item_advanced_workouts);
      sKeys.put("layout/list_section_item_workouts_history_header_0", R.layout.list_section_item_workouts_history_header);
      sKeys.put("layout/list_view_item_advanced_workouts_0", R.layout.list_view_item_advanced_workouts);
      sKeys.put("layout/list_view_item_empty_exercise_0", R.layout.list_view_item_empty_exercise);
      sKeys.put("layout/list_view_item_grouped_workout_0", R.layout.list_view_item_grouped_workout);
      sKeys.put("layout/list_view_item_selected_exercise_0", R.layout.list_view_item_selected_exercise);
      sKeys.put("layout/list_view_item_track_advanced_workouts_0", R.layout.list_view_item_track_advanced_workouts);
      sKeys.put("layout/list_view_item_weight_recommendation_status_0", R.layout.list_view_item_weight_recommendation_status);
      sKeys.put("layout/set_row_item_view_0", R.layout.set_row_item_view);
      sKeys.put("layout/sets_exercise_view_0", R.layout.sets_exercise_view);
      sKeys.put("layout/view_activity_levels_onboarding_0", R.layout.view_activity_levels_onboarding);
      sKeys.put("layout/view_activity_levels_workouts_history_list_0", R.layout.view_activity_levels_workouts_history_list);
      sKeys.put("layout/view_advanced_workouts_history_list_0", R.layout.view_advanced_workouts_history_list);
      sKeys.put("layout/view_choose_template_label_0", R.layout.view_choose_template_label);
      sKeys.put("layout/view_quick_action_0", R.layout.view_quick_action);
      sKeys.put("layout/view_template_landing_0", R.layout.view_template_landing);
      sKeys.put("layout/view_training_plan_details_divider_0", R.layout.view_training_plan_details_divider);
      sKeys.put("layout/view_training_plan_details_header_0", R.layout.view_training_plan_details_header);
      sKeys.put("layout/view_up_button_0", R.layout.view_up_button);
      sKeys.put("layout/view_xcapture_confirm_0", R.layout.view_xcapture_confirm);
      sKeys.put("layout/widget_latest_workouts_0", R.layout.widget_latest_workouts);
      sKeys.put("layout/widget_latest_workouts_list_item_0", R.layout.widget_latest_workouts_list_item);
      sKeys.put("layout/widget_quick_actions_advanced_workouts_0", R.layout.widget_quick_actions_advanced_workouts);
      sKeys.put("layout/widget_templates_advanced_workouts_0", R.layout.widget_templates_advanced_workouts);
      sKeys.put("layout/workout_details_activity_0", R.layout.workout_details_activity);
      // This is the last of the 43 entries. Together with the previous 42, it matches one for one
      // the puts in the outer class's static block.
      sKeys.put("layout/xcapture_select_type_view_0", R.layout.xcapture_select_type_view);
    }

    /**
     * As with InnerBrLookup, this constructor exists only to prevent instances. The map is reached
     * only through the static sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}
