/*
 * Holds integer view-id constants that other code uses to look up views, such as the imgVideo key
 * in VideoBinding.
 */
package app.ids;

/**
 * The fields are compile-time constants, so Java inlines them into the classes that use them.
 * Changing a value here has no effect on those classes until they are recompiled.
 */
public final class ViewIds {
    public static final int action_bar = 2131230765;
    public static final int action_bar_activity_content = 2131230766;
    public static final int action_bar_container = 2131230767;
    public static final int action_bar_root = 2131230768;
    public static final int action_bar_spinner = 2131230769;
    public static final int action_bar_subtitle = 2131230770;
    public static final int action_bar_title = 2131230771;
    public static final int action_container = 2131230772;
    public static final int action_context_bar = 2131230773;
    public static final int action_divider = 2131230774;
    public static final int action_image = 2131230775;
    public static final int action_menu_divider = 2131230776;
    public static final int action_menu_presenter = 2131230777;
    public static final int action_mode_bar = 2131230778;
    public static final int action_mode_bar_stub = 2131230779;
    public static final int action_mode_close_button = 2131230780;
    public static final int action_text = 2131230782;
    public static final int actions = 2131230783;
    public static final int activity_chooser_view_content = 2131230784;
    public static final int add = 2131230786;
    public static final int adjust_height = 2131230787;
    public static final int adjust_width = 2131230788;
    public static final int alertTitle = 2131230789;
    public static final int async = 2131230792;
    public static final int auto = 2131230793;
    public static final int blocking = 2131230795;
    public static final int bottom = 2131230796;
    public static final int browser_actions_header_text = 2131230797;
    public static final int browser_actions_menu_item_icon = 2131230798;
    public static final int browser_actions_menu_item_text = 2131230799;
    public static final int browser_actions_menu_items = 2131230800;
    public static final int browser_actions_menu_view = 2131230801;
    public static final int buttonPanel = 2131230808;
    public static final int center = 2131230810;
    public static final int checkbox = 2131230813;
    public static final int chronometer = 2131230814;
    public static final int container = 2131230819;
    public static final int content = 2131230820;
    public static final int contentPanel = 2131230821;
    public static final int coordinator = 2131230822;
    public static final int custom = 2131230823;
    public static final int customPanel = 2131230824;
    public static final int dark = 2131230825;
    public static final int dataBinding = 2131230826;
    public static final int decor_content_parent = 2131230827;
    public static final int default_activity_button = 2131230828;
    public static final int design_bottom_sheet = 2131230829;
    public static final int design_menu_item_action_area = 2131230830;
    public static final int design_menu_item_action_area_stub = 2131230831;
    public static final int design_menu_item_text = 2131230832;
    public static final int design_navigation_view = 2131230833;

    /**
     * VideoBinding keys sViewsWithIds with this value, so the view carrying this id fills slot 1
     * of its bindings array.
     */
    public static final int imgVideo = 2131230868;


    public static final int edit_query = 2131230838;
    public static final int end = 2131230839;
    public static final int expand_activities_button = 2131230843;
    public static final int expanded_menu = 2131230844;
    public static final int fill = 2131230845;
    public static final int filled = 2131230848;
    public static final int fixed = 2131230852;
    public static final int forever = 2131230854;
    public static final int ghost_view = 2131230855;
    public static final int group_divider = 2131230857;
    public static final int home = 2131230859;
    public static final int icon = 2131230861;
    public static final int icon_group = 2131230862;
    public static final int icon_only = 2131230863;
    public static final int image = 2131230865;

    public static final int info = 2131230871;
    public static final int italic = 2131230872;
    public static final int item_touch_helper_previous_elevation = 2131230873;
    public static final int labeled = 2131230874;
    public static final int largeLabel = 2131230875;
    public static final int left = 2131230882;
    public static final int light = 2131230883;
    public static final int line1 = 2131230884;
    public static final int line3 = 2131230885;
    public static final int listMode = 2131230887;
    public static final int list_item = 2131230889;


    public static final int masked = 2131230893;
    public static final int message = 2131230894;
    public static final int mini = 2131230896;
    public static final int mtrl_child_content_container = 2131230897;
    public static final int mtrl_internal_children_alpha_tag = 2131230898;
    public static final int multiply = 2131230899;
    public static final int navigation_header_container = 2131230901;
    public static final int none = 2131230903;
    public static final int normal = 2131230904;
    public static final int notification_background = 2131230905;
    public static final int notification_main_column = 2131230906;
    public static final int notification_main_column_container = 2131230907;
    public static final int onAttachStateChangeListener = 2131230908;
    public static final int onDateChanged = 2131230909;
    public static final int outline = 2131230910;
    public static final int parallax = 2131230911;
    public static final int parentPanel = 2131230912;
    public static final int parent_matrix = 2131230913;
    public static final int pin = 2131230915;
    public static final int progress_circular = 2131230917;
    public static final int progress_horizontal = 2131230918;
    public static final int radio = 2131230919;
    public static final int right = 2131230921;
    public static final int right_icon = 2131230922;
    public static final int right_side = 2131230923;
    public static final int save_image_matrix = 2131230924;
    public static final int save_non_transition_alpha = 2131230925;
    public static final int save_scale_type = 2131230926;
    public static final int screen = 2131230927;
    public static final int scrollIndicatorDown = 2131230929;
    public static final int scrollIndicatorUp = 2131230930;
    public static final int scrollView = 2131230931;
    public static final int scrollable = 2131230932;
    public static final int search_badge = 2131230933;
    public static final int search_bar = 2131230934;
    public static final int search_button = 2131230935;
    public static final int search_close_btn = 2131230936;
    public static final int search_edit_frame = 2131230937;
    public static final int search_go_btn = 2131230938;
    public static final int search_mag_icon = 2131230939;
    public static final int search_plate = 2131230940;
    public static final int search_src_text = 2131230941;
    public static final int search_voice_btn = 2131230942;
    public static final int select_dialog_listview = 2131230943;
    public static final int selected = 2131230944;
    public static final int shortcut = 2131230945;
    public static final int smallLabel = 2131230949;
    public static final int snackbar_action = 2131230950;
    public static final int snackbar_text = 2131230951;


    public static final int spacer = 2131230954;
    public static final int split_action_bar = 2131230955;
    public static final int src_atop = 2131230956;
    public static final int src_in = 2131230957;
    public static final int src_over = 2131230958;
    public static final int standard = 2131230959;
    public static final int start = 2131230960;



    public static final int stretch = 2131230961;
    public static final int submenuarrow = 2131230962;
    public static final int submit_area = 2131230963;
    public static final int tabMode = 2131230964;
    public static final int tag_transition_group = 2131230970;
    public static final int tag_unhandled_key_event_manager = 2131230971;
    public static final int tag_unhandled_key_listeners = 2131230972;
    public static final int text = 2131230973;
    public static final int text2 = 2131230974;
    public static final int textSpacerNoButtons = 2131230975;
    public static final int textSpacerNoTitle = 2131230976;
    public static final int textWatcher = 2131230978;
    public static final int text_input_password_toggle = 2131230979;
    public static final int textinput_counter = 2131230980;
    public static final int textinput_error = 2131230981;
    public static final int textinput_helper_text = 2131230982;
    public static final int time = 2131230983;
    public static final int title = 2131230984;
    public static final int titleDividerNoCustom = 2131230985;
    public static final int title_template = 2131230986;
    public static final int top = 2131230988;
    public static final int topPanel = 2131230989;
    public static final int touch_outside = 2131230990;
    public static final int transition_current_scene = 2131230991;
    public static final int transition_layout_save = 2131230992;
    public static final int transition_position = 2131230993;
    public static final int transition_scene_layoutid_cache = 2131230994;
    public static final int transition_transform = 2131230995;
    public static final int uniform = 2131231010;
    public static final int unlabeled = 2131231011;
    public static final int up = 2131231012;
    public static final int view_offset_helper = 2131231014;
    public static final int visible = 2131231015;
    public static final int wide = 2131231016;
    public static final int wrap_content = 2131231018;
}
