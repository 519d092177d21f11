/*
 * Holds named int values in two nested holder classes and computes nothing: callers read the
 * public static fields directly and pass the ints on to whatever consumes them. Most fields get a
 * literal initializer, so they are constant variables whose values javac copies into any class
 * that reads them. Six fields are blank finals that each nested class fills in from its own static
 * block, so they are read at runtime instead. The two nested classes share no state, and each
 * one's static block runs only when that class itself is initialized.
 */
package com;

/**
 * Groups the two holder classes under one name, so a value is reached as ResourceIds.DrawableIds.x
 * or ResourceIds.StringIds.y. The outer class has no fields or code of its own, so using one
 * nested class never initializes the other. Every value is a plain int with no wrapper type, so
 * passing a StringIds value where a DrawableIds value is expected compiles without complaint.
 */
public final class ResourceIds {

    /**
     * The values in this class ascend in declaration order. Once the two statically assigned
     * fields are placed at their numeric positions, no value repeats. Reading one of the
     * literal-initialized fields from another class does not initialize this class, because javac
     * has already copied the number into the reader. Reading mr_group_collapse or mr_group_expand
     * does initialize it, and that runs the static block at the end of the class.
     */
    public final static class DrawableIds {

        /**
         * The first run of values is contiguous, rising by one per field from 2131230726 here to
         * 2131230808 at abc_vector_test, which is 83 values. Inserting a field in the middle of
         * this run with a new number would break that sequence, so any code that assumes the
         * values follow one another would no longer hold.
         */
        @SuppressWarnings("unused")
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        public static final int abc_action_bar_item_background_material = 2131230727;
        public static final int abc_btn_borderless_material = 2131230728;
        public static final int abc_btn_check_material = 2131230729;
        /**
         * Numeric suffixes in a name do not carry over into the value. Here _000 is 2131230730 and
         * _015 is 2131230731, only one apart. Code therefore cannot derive one field's value from
         * another field's suffix and has to name each field explicitly.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        public static final int abc_btn_colored_material = 2131230732;
        @SuppressWarnings("unused")
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        public static final int abc_btn_radio_material = 2131230734;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        public static final int abc_cab_background_internal_bg = 2131230739;
        public static final int abc_cab_background_top_material = 2131230740;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        public static final int abc_control_background_material = 2131230742;
        public static final int abc_dialog_material_background = 2131230743;
        public static final int abc_edit_text_material = 2131230744;
        public static final int abc_ic_ab_back_material = 2131230745;
        @SuppressWarnings("unused")
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        public static final int abc_ic_clear_material = 2131230747;
        @SuppressWarnings("unused")
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        @SuppressWarnings("unused")
        public static final int abc_ic_go_search_api_material = 2131230749;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        public static final int abc_ic_menu_overflow_material = 2131230752;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        public static final int abc_ic_search_api_material = 2131230756;
        @SuppressWarnings("unused")
        public static final int abc_ic_star_black_16dp = 2131230757;
        @SuppressWarnings("unused")
        public static final int abc_ic_star_black_36dp = 2131230758;
        @SuppressWarnings("unused")
        public static final int abc_ic_star_black_48dp = 2131230759;
        @SuppressWarnings("unused")
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        @SuppressWarnings("unused")
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        @SuppressWarnings("unused")
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        @SuppressWarnings("unused")
        public static final int abc_ic_voice_search_api_material = 2131230763;
        @SuppressWarnings("unused")
        public static final int abc_item_background_holo_dark = 2131230764;
        @SuppressWarnings("unused")
        public static final int abc_item_background_holo_light = 2131230765;
        public static final int abc_list_divider_mtrl_alpha = 2131230766;
        @SuppressWarnings("unused")
        public static final int abc_list_focused_holo = 2131230767;
        public static final int abc_list_longpressed_holo = 2131230768;
        @SuppressWarnings("unused")
        public static final int abc_list_pressed_holo_dark = 2131230769;
        @SuppressWarnings("unused")
        public static final int abc_list_pressed_holo_light = 2131230770;
        @SuppressWarnings("unused")
        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
        @SuppressWarnings("unused")
        public static final int abc_list_selector_background_transition_holo_light = 2131230772;
        @SuppressWarnings("unused")
        public static final int abc_list_selector_disabled_holo_dark = 2131230773;
        @SuppressWarnings("unused")
        public static final int abc_list_selector_disabled_holo_light = 2131230774;
        @SuppressWarnings("unused")
        public static final int abc_list_selector_holo_dark = 2131230775;
        @SuppressWarnings("unused")
        public static final int abc_list_selector_holo_light = 2131230776;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
        public static final int abc_popup_background_mtrl_mult = 2131230778;
        public static final int abc_ratingbar_indicator_material = 2131230779;
        public static final int abc_ratingbar_material = 2131230780;
        public static final int abc_ratingbar_small_material = 2131230781;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
        public static final int abc_seekbar_thumb_material = 2131230787;
        public static final int abc_seekbar_tick_mark_material = 2131230788;
        @SuppressWarnings("unused")
        public static final int abc_seekbar_track_material = 2131230789;
        public static final int abc_spinner_mtrl_am_alpha = 2131230790;
        public static final int abc_spinner_textfield_background_material = 2131230791;
        public static final int abc_switch_thumb_material = 2131230792;
        public static final int abc_switch_track_mtrl_alpha = 2131230793;
        @SuppressWarnings("unused")
        public static final int abc_tab_indicator_material = 2131230794;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        public static final int abc_text_cursor_material = 2131230796;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
        public static final int abc_textfield_default_mtrl_alpha = 2131230804;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_material = 2131230807;

        /**
         * This closes the first contiguous run. The next field jumps from 2131230808 to
         * 2131230906, a gap of 98. Stepping from one value to the next by adding one therefore
         * stops working at this boundary.
         */
        public static final int abc_vector_test = 2131230808;
        public static final int ic_audiotrack_dark = 2131230906;
        public static final int ic_audiotrack_light = 2131230907;
        public static final int ic_dialog_close_dark = 2131230912;
        public static final int ic_dialog_close_light = 2131230913;
        /**
         * The sixteen collapse frames _00 through _15 are contiguous, so frame n is 2131230916 +
         * n. For example, _09 is 2131230916 + 9 = 2131230925, which matches the declaration. The
         * expand frames start immediately after, at 2131230932.
         */
        public static final int ic_group_collapse_00 = 2131230916;
        public static final int ic_group_collapse_01 = 2131230917;
        public static final int ic_group_collapse_02 = 2131230918;
        public static final int ic_group_collapse_03 = 2131230919;
        public static final int ic_group_collapse_04 = 2131230920;
        public static final int ic_group_collapse_05 = 2131230921;
        public static final int ic_group_collapse_06 = 2131230922;
        public static final int ic_group_collapse_07 = 2131230923;
        public static final int ic_group_collapse_08 = 2131230924;
        public static final int ic_group_collapse_09 = 2131230925;
        public static final int ic_group_collapse_10 = 2131230926;
        public static final int ic_group_collapse_11 = 2131230927;
        public static final int ic_group_collapse_12 = 2131230928;
        public static final int ic_group_collapse_13 = 2131230929;
        public static final int ic_group_collapse_14 = 2131230930;
        public static final int ic_group_collapse_15 = 2131230931;
        /**
         * The sixteen expand frames follow the same pattern as the collapse frames, so frame n is
         * 2131230932 + n. For example, _15 is 2131230947. This places each expand frame exactly 16
         * above the collapse frame with the same suffix.
         */
        public static final int ic_group_expand_00 = 2131230932;
        @SuppressWarnings("unused")
        public static final int ic_group_expand_01 = 2131230933;
        public static final int ic_group_expand_02 = 2131230934;
        public static final int ic_group_expand_03 = 2131230935;
        public static final int ic_group_expand_04 = 2131230936;
        public static final int ic_group_expand_05 = 2131230937;
        public static final int ic_group_expand_06 = 2131230938;
        public static final int ic_group_expand_07 = 2131230939;
        public static final int ic_group_expand_08 = 2131230940;
        public static final int ic_group_expand_09 = 2131230941;
        public static final int ic_group_expand_10 = 2131230942;
        public static final int ic_group_expand_11 = 2131230943;
        public static final int ic_group_expand_12 = 2131230944;
        public static final int ic_group_expand_13 = 2131230945;
        public static final int ic_group_expand_14 = 2131230946;
        public static final int ic_group_expand_15 = 2131230947;
        /**
         * The four pause and play values, 2131230955 to 2131230958, come after a gap from
         * 2131230947. Each dark field sits one below its light partner.
         */
        public static final int ic_media_pause_dark = 2131230955;
        public static final int ic_media_pause_light = 2131230956;
        public static final int ic_media_play_dark = 2131230957;
        public static final int ic_media_play_light = 2131230958;
        /**
         * The connected frames alternate between dark and light. For n from 0 to 22, dark is
         * 2131230959 + 2n and light is one more. For n = 22 this gives dark 2131231003 and light
         * 2131231004, both matching the declarations. That makes 23 frame pairs, or 46 fields.
         */
        public static final int ic_mr_button_connected_00_dark = 2131230959;
        public static final int ic_mr_button_connected_00_light = 2131230960;
        public static final int ic_mr_button_connected_01_dark = 2131230961;
        public static final int ic_mr_button_connected_01_light = 2131230962;
        public static final int ic_mr_button_connected_02_dark = 2131230963;
        public static final int ic_mr_button_connected_02_light = 2131230964;
        public static final int ic_mr_button_connected_03_dark = 2131230965;
        public static final int ic_mr_button_connected_03_light = 2131230966;
        public static final int ic_mr_button_connected_04_dark = 2131230967;
        public static final int ic_mr_button_connected_04_light = 2131230968;
        public static final int ic_mr_button_connected_05_dark = 2131230969;
        public static final int ic_mr_button_connected_05_light = 2131230970;
        public static final int ic_mr_button_connected_06_dark = 2131230971;
        public static final int ic_mr_button_connected_06_light = 2131230972;
        public static final int ic_mr_button_connected_07_dark = 2131230973;
        public static final int ic_mr_button_connected_07_light = 2131230974;
        public static final int ic_mr_button_connected_08_dark = 2131230975;
        public static final int ic_mr_button_connected_08_light = 2131230976;
        public static final int ic_mr_button_connected_09_dark = 2131230977;
        public static final int ic_mr_button_connected_09_light = 2131230978;
        public static final int ic_mr_button_connected_10_dark = 2131230979;
        public static final int ic_mr_button_connected_10_light = 2131230980;
        public static final int ic_mr_button_connected_11_dark = 2131230981;
        public static final int ic_mr_button_connected_11_light = 2131230982;
        public static final int ic_mr_button_connected_12_dark = 2131230983;
        public static final int ic_mr_button_connected_12_light = 2131230984;
        public static final int ic_mr_button_connected_13_dark = 2131230985;
        public static final int ic_mr_button_connected_13_light = 2131230986;
        public static final int ic_mr_button_connected_14_dark = 2131230987;
        public static final int ic_mr_button_connected_14_light = 2131230988;
        public static final int ic_mr_button_connected_15_dark = 2131230989;
        public static final int ic_mr_button_connected_15_light = 2131230990;
        public static final int ic_mr_button_connected_16_dark = 2131230991;
        public static final int ic_mr_button_connected_16_light = 2131230992;
        public static final int ic_mr_button_connected_17_dark = 2131230993;
        public static final int ic_mr_button_connected_17_light = 2131230994;
        public static final int ic_mr_button_connected_18_dark = 2131230995;
        public static final int ic_mr_button_connected_18_light = 2131230996;
        public static final int ic_mr_button_connected_19_dark = 2131230997;
        public static final int ic_mr_button_connected_19_light = 2131230998;
        public static final int ic_mr_button_connected_20_dark = 2131230999;
        public static final int ic_mr_button_connected_20_light = 2131231000;
        public static final int ic_mr_button_connected_21_dark = 2131231001;
        public static final int ic_mr_button_connected_21_light = 2131231002;
        public static final int ic_mr_button_connected_22_dark = 2131231003;
        public static final int ic_mr_button_connected_22_light = 2131231004;
        /**
         * The connecting frames continue straight on from the connected frames with the same
         * alternation. Dark is 2131231005 + 2n and light is one more, for n from 0 to 22. The last
         * pair is 2131231049 and 2131231050.
         */
        public static final int ic_mr_button_connecting_00_dark = 2131231005;
        public static final int ic_mr_button_connecting_00_light = 2131231006;
        public static final int ic_mr_button_connecting_01_dark = 2131231007;
        public static final int ic_mr_button_connecting_01_light = 2131231008;
        public static final int ic_mr_button_connecting_02_dark = 2131231009;
        public static final int ic_mr_button_connecting_02_light = 2131231010;
        public static final int ic_mr_button_connecting_03_dark = 2131231011;
        public static final int ic_mr_button_connecting_03_light = 2131231012;
        public static final int ic_mr_button_connecting_04_dark = 2131231013;
        public static final int ic_mr_button_connecting_04_light = 2131231014;
        public static final int ic_mr_button_connecting_05_dark = 2131231015;
        public static final int ic_mr_button_connecting_05_light = 2131231016;
        public static final int ic_mr_button_connecting_06_dark = 2131231017;
        public static final int ic_mr_button_connecting_06_light = 2131231018;
        public static final int ic_mr_button_connecting_07_dark = 2131231019;
        public static final int ic_mr_button_connecting_07_light = 2131231020;
        public static final int ic_mr_button_connecting_08_dark = 2131231021;
        public static final int ic_mr_button_connecting_08_light = 2131231022;
        public static final int ic_mr_button_connecting_09_dark = 2131231023;
        public static final int ic_mr_button_connecting_09_light = 2131231024;
        public static final int ic_mr_button_connecting_10_dark = 2131231025;
        public static final int ic_mr_button_connecting_10_light = 2131231026;
        public static final int ic_mr_button_connecting_11_dark = 2131231027;
        public static final int ic_mr_button_connecting_11_light = 2131231028;
        public static final int ic_mr_button_connecting_12_dark = 2131231029;
        public static final int ic_mr_button_connecting_12_light = 2131231030;
        public static final int ic_mr_button_connecting_13_dark = 2131231031;
        public static final int ic_mr_button_connecting_13_light = 2131231032;
        public static final int ic_mr_button_connecting_14_dark = 2131231033;
        public static final int ic_mr_button_connecting_14_light = 2131231034;
        public static final int ic_mr_button_connecting_15_dark = 2131231035;
        public static final int ic_mr_button_connecting_15_light = 2131231036;
        public static final int ic_mr_button_connecting_16_dark = 2131231037;
        public static final int ic_mr_button_connecting_16_light = 2131231038;
        public static final int ic_mr_button_connecting_17_dark = 2131231039;
        public static final int ic_mr_button_connecting_17_light = 2131231040;
        public static final int ic_mr_button_connecting_18_dark = 2131231041;
        public static final int ic_mr_button_connecting_18_light = 2131231042;
        public static final int ic_mr_button_connecting_19_dark = 2131231043;
        public static final int ic_mr_button_connecting_19_light = 2131231044;
        public static final int ic_mr_button_connecting_20_dark = 2131231045;
        public static final int ic_mr_button_connecting_20_light = 2131231046;
        public static final int ic_mr_button_connecting_21_dark = 2131231047;
        public static final int ic_mr_button_connecting_21_light = 2131231048;
        public static final int ic_mr_button_connecting_22_dark = 2131231049;
        public static final int ic_mr_button_connecting_22_light = 2131231050;
        /**
         * The disabled, disconnected and grey values continue without a gap from 2131231051 to
         * 2131231055. A gap of 16 then follows before the next field.
         */
        public static final int ic_mr_button_disabled_dark = 2131231051;
        public static final int ic_mr_button_disabled_light = 2131231052;
        public static final int ic_mr_button_disconnected_dark = 2131231053;
        public static final int ic_mr_button_disconnected_light = 2131231054;
        public static final int ic_mr_button_grey = 2131231055;
        /**
         * The order in this group follows the names compared character by character, not a
         * dark-then-light pattern. speaker_dark (2131231072) comes before speaker_group_dark and
         * speaker_group_light, and speaker_light (2131231075) comes last, because 'd' < 'g' < 'l'.
         */
        public static final int ic_vol_type_speaker_dark = 2131231072;
        public static final int ic_vol_type_speaker_group_dark = 2131231073;
        public static final int ic_vol_type_speaker_group_light = 2131231074;
        public static final int ic_vol_type_speaker_light = 2131231075;
        public static final int ic_vol_type_tv_dark = 2131231076;
        public static final int ic_vol_type_tv_light = 2131231077;
        /**
         * This group runs from 2131231078 to 2131231095 with no gap. The two blank finals declared
         * below supply 2131231088 and 2131231089 to fill the space between 2131231087 and
         * 2131231090.
         */
        public static final int mr_button_connected_dark = 2131231078;
        public static final int mr_button_connected_light = 2131231079;
        public static final int mr_button_connecting_dark = 2131231080;
        public static final int mr_button_connecting_light = 2131231081;
        public static final int mr_button_dark = 2131231082;
        public static final int mr_button_light = 2131231083;
        public static final int mr_dialog_close_dark = 2131231084;
        public static final int mr_dialog_close_light = 2131231085;
        @SuppressWarnings("unused")
        public static final int mr_dialog_material_background_dark = 2131231086;
        public static final int mr_dialog_material_background_light = 2131231087;
        /**
         * This is a blank final, so it must be assigned exactly once before DrawableIds finishes
         * initializing. Removing its assignment from the static block, or adding a second one, is
         * a compile error. Because it is not a constant variable, it cannot be used as a switch
         * case label, and readers always fetch the current field value rather than a copied
         * number.
         */
        public static final int mr_group_collapse;
        public static final int mr_group_expand;
        public static final int mr_media_pause_dark = 2131231090;
        @SuppressWarnings("unused")
        public static final int mr_media_pause_light = 2131231091;
        public static final int mr_media_play_dark = 2131231092;
        public static final int mr_media_play_light = 2131231093;
        public static final int mr_vol_type_audiotrack_dark = 2131231094;
        @SuppressWarnings("unused")
        public static final int mr_vol_type_audiotrack_light = 2131231095;
        /**
         * The final drawable group starts at 2131231097, skipping 2131231096. It runs contiguously
         * through twelve values to 2131231108, which is the largest value in DrawableIds.
         */
        @SuppressWarnings("unused")
        public static final int notification_action_background = 2131231097;
        @SuppressWarnings("unused")
        public static final int notification_bg = 2131231098;
        @SuppressWarnings("unused")
        public static final int notification_bg_low = 2131231099;
        @SuppressWarnings("unused")
        public static final int notification_bg_low_normal = 2131231100;
        @SuppressWarnings("unused")
        public static final int notification_bg_low_pressed = 2131231101;
        @SuppressWarnings("unused")
        public static final int notification_bg_normal = 2131231102;
        @SuppressWarnings("unused")
        public static final int notification_bg_normal_pressed = 2131231103;
        @SuppressWarnings("unused")
        public static final int notification_icon_background = 2131231104;
        @SuppressWarnings("unused")
        public static final int notification_template_icon_bg = 2131231105;
        @SuppressWarnings("unused")
        public static final int notification_template_icon_low_bg = 2131231106;
        @SuppressWarnings("unused")
        public static final int notification_tile_bg = 2131231107;
        @SuppressWarnings("unused")
        public static final int notify_panel_notification_icon_bg = 2131231108;

        // Assigned at class initialization, so these are not compile-time constants.
        static {
            // These assignments are the only place the two blank finals get values. They run once,
            // when DrawableIds is first initialized. Any read from another class that causes that
            // initialization therefore sees these values, not zero.
            mr_group_collapse = 2131231088;
            // The value set here is one above mr_group_collapse. Together the two assignments keep
            // this group's values contiguous.
            mr_group_expand = 2131231089;
        }
    }

    /**
     * This class holds a separate range of values, starting at 2131623937. Every value here is
     * larger than the largest in DrawableIds (2131231108), so no shown value appears in both
     * classes. This class's static block runs independently of the one in DrawableIds.
     */
    public final static class StringIds {

        /**
         * The first run is contiguous, with 29 values from 2131623937 here to 2131623965 at
         * abc_toolbar_collapse_description.
         */
        public static final int abc_action_bar_home_description = 2131623937;
        public static final int abc_action_bar_up_description = 2131623938;
        public static final int abc_action_menu_overflow_description = 2131623939;
        public static final int abc_action_mode_done = 2131623940;
        public static final int abc_activity_chooser_view_see_all = 2131623941;
        public static final int abc_activitychooserview_choose_application = 2131623942;
        public static final int abc_capital_off = 2131623943;
        public static final int abc_capital_on = 2131623944;
        public static final int abc_font_family_body_1_material = 2131623945;
        public static final int abc_font_family_body_2_material = 2131623946;
        public static final int abc_font_family_button_material = 2131623947;
        public static final int abc_font_family_caption_material = 2131623948;
        public static final int abc_font_family_display_1_material = 2131623949;
        public static final int abc_font_family_display_2_material = 2131623950;
        public static final int abc_font_family_display_3_material = 2131623951;
        public static final int abc_font_family_display_4_material = 2131623952;
        public static final int abc_font_family_headline_material = 2131623953;
        public static final int abc_font_family_menu_material = 2131623954;
        public static final int abc_font_family_subhead_material = 2131623955;
        public static final int abc_font_family_title_material = 2131623956;
        public static final int abc_search_hint = 2131623957;
        public static final int abc_searchview_description_clear = 2131623958;
        public static final int abc_searchview_description_query = 2131623959;
        public static final int abc_searchview_description_search = 2131623960;
        public static final int abc_searchview_description_submit = 2131623961;
        public static final int abc_searchview_description_voice = 2131623962;
        public static final int abc_shareactionprovider_share_with = 2131623963;
        public static final int abc_shareactionprovider_share_with_application = 2131623964;
        public static final int abc_toolbar_collapse_description = 2131623965;
        /**
         * After a gap of 96 from 2131623965, this group restarts at 2131624061. Counting the blank
         * finals at their assigned positions, it runs contiguously to 2131624080.
         */
        public static final int mr_button_content_description = 2131624061;
        public static final int mr_cast_button_connected = 2131624062;
        public static final int mr_cast_button_connecting = 2131624063;
        public static final int mr_cast_button_disconnected = 2131624064;
        public static final int mr_chooser_searching = 2131624065;
        public static final int mr_chooser_title = 2131624066;
        public static final int mr_controller_album_art = 2131624067;
        public static final int mr_controller_casting_screen = 2131624068;
        public static final int mr_controller_close_description = 2131624069;
        /**
         * This is a blank final assigned 2131624070 in the static block, between its neighbours
         * 2131624069 and 2131624071. As with the drawable blank finals, it cannot serve as a
         * switch case label, and reading it initializes StringIds.
         */
        public static final int mr_controller_collapse_group;
        public static final int mr_controller_disconnect = 2131624071;
        /**
         * This is a blank final assigned 2131624072 in the static block, filling the slot between
         * 2131624071 and 2131624073.
         */
        public static final int mr_controller_expand_group;
        public static final int mr_controller_no_info_available = 2131624073;
        public static final int mr_controller_no_media_selected = 2131624074;
        public static final int mr_controller_pause = 2131624075;
        public static final int mr_controller_play = 2131624076;
        public static final int mr_controller_stop = 2131624077;
        public static final int mr_controller_volume_slider = 2131624078;
        /**
         * These two blank finals take 2131624079 and 2131624080 in the static block, continuing
         * the run that ends with 2131624078 just above.
         */
        public static final int mr_system_route_name;
        public static final int mr_user_route_category_name;
        /**
         * The values jump to 2131624102 and then 2131624104, skipping 2131624103. Code must not
         * assume these two are consecutive.
         */
        public static final int search_menu_title = 2131624102;
        public static final int status_bar_notification_info_overflow = 2131624104;

        // Assigned at class initialization, so these are not compile-time constants.
        static {
            // These four assignments run once, when StringIds is first initialized. Each blank
            // final must be assigned exactly once here, or the class does not compile. Reading any
            // of the four from another class triggers this block first, so callers see the
            // assigned values.
            mr_controller_collapse_group = 2131624070;
            mr_controller_expand_group = 2131624072;
            mr_system_route_name = 2131624079;
            mr_user_route_category_name = 2131624080;
        }
    }
}
