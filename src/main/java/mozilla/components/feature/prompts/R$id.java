/*
 * Maps view names used by the prompt dialogs to the integer view ids that layouts and code share
 * to find views. These cover login, address and credit card panels, date and time pickers, and
 * permission buttons. Values rise through the list in name order but skip many numbers, so no id
 * can be worked out from a neighbour.
 */
package mozilla.components.feature.prompts;

/**
 * Names mix snake case and camel case, as in labelView and recyclerView, so code must use each
 * name exactly as written here.
 */
public final class R$id {
    public static int address_item = 2131362115;
    public static int address_list = 2131362116;
    public static int address_name = 2131362117;
    public static int address_scroll_view = 2131362118;
    public static int allow_button = 2131362128;
    public static int color_item = 2131362365;
    public static int credit_card_expiration_date = 2131362408;
    public static int credit_card_item = 2131362409;
    public static int credit_card_logo = 2131362410;
    public static int credit_card_number = 2131362411;
    public static int credit_card_scroll_view = 2131362412;
    public static int credit_cards_list = 2131362413;
    public static int date_picker = 2131362434;
    public static int datetime_picker = 2131362436;
    public static int deny_button = 2131362453;
    public static int feature_prompt_login_fragment = 2131362557;
    public static int host_icon = 2131363137;
    public static int host_name = 2131363138;
    public static int hour_picker = 2131363140;
    public static int icon = 2131363148;
    public static int input_label = 2131363165;
    public static int input_value = 2131363166;
    public static int labelView = 2131363183;
    public static int lock_icon = 2131363217;
    public static int manage_addresses = 2131363225;
    public static int manage_credit_cards = 2131363226;
    public static int message = 2131363259;
    public static int millisecond_picker = 2131363263;
    /**
     * This view id, 2131363264, differs from the string field of the same name in the prompts
     * R$string class, 2132018950, so the two must not be swapped.
     */
    public static int millisecond_separator = 2131363264;
    public static int minute_picker = 2131363266;
    public static int month_chooser = 2131363267;
    public static int mozac_feature_address_expander = 2131363309;
    public static int mozac_feature_credit_cards_expander = 2131363314;
    public static int mozac_feature_prompts_no_more_dialogs_check_box = 2131363315;
    public static int password = 2131363453;
    public static int password_field = 2131363454;
    public static int password_text_input_layout = 2131363455;
    public static int recyclerView = 2131363522;
    public static int save_cancel = 2131363556;
    public static int save_confirm = 2131363557;
    public static int save_credit_card_header = 2131363558;
    public static int save_credit_card_message = 2131363559;
    public static int save_message = 2131363560;
    public static int scroll_child = 2131363574;
    public static int second_picker = 2131363595;
    public static int select_address_header = 2131363601;
    public static int select_credit_card_header = 2131363603;
    /**
     * userNameLayout and username are separate fields, 2131363841 and 2131363842, and differ only
     * in case and suffix, so take care choosing between them.
     */
    public static int userNameLayout = 2131363841;
    public static int username = 2131363842;
    public static int username_field = 2131363843;
    public static int username_text_input_layout = 2131363844;
    public static int year_chooser = 2131363883;
}
