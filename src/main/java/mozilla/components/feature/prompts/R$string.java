/*
 * Maps the prompt feature's text names to integer string resource ids. They cover login save and
 * update prompts, before-unload, repost and folder upload confirmations, date and time picker
 * labels, address and credit card selection, strong password suggestions, identity credentials,
 * and relay and webauthn messages. All fields are static, not final, and are read by value. Values
 * rise in the name order used here but are not contiguous, so an id cannot be found by adding one
 * to another.
 */
package mozilla.components.feature.prompts;

public final class R$string {
    /**
     * firefox_relay sits first because of name order and has the lowest value, 2132018035, well
     * apart from the mozac_ block that starts at 2132018882.
     */
    public static int firefox_relay = 2132018035;
    public static int mozac_feature_prompt_before_unload_dialog_body = 2132018882;
    public static int mozac_feature_prompt_before_unload_dialog_title = 2132018883;
    public static int mozac_feature_prompt_dont_save_2 = 2132018884;
    public static int mozac_feature_prompt_dont_update_2 = 2132018885;
    public static int mozac_feature_prompt_error_empty_password_2 = 2132018886;
    public static int mozac_feature_prompt_error_unknown_cause_2 = 2132018887;
    public static int mozac_feature_prompt_folder_upload_confirm_message = 2132018888;
    public static int mozac_feature_prompt_folder_upload_confirm_negative_button_text = 2132018889;
    public static int mozac_feature_prompt_folder_upload_confirm_positive_button_text = 2132018890;
    public static int mozac_feature_prompt_folder_upload_confirm_title = 2132018891;
    /**
     * Several fields end in _2 or _3; these suffixes are part of the name and must be kept when
     * reading the field.
     */
    public static int mozac_feature_prompt_login_add_username_headline_2 = 2132018892;
    public static int mozac_feature_prompt_login_save_headline_2 = 2132018893;
    public static int mozac_feature_prompt_login_update_headline_2 = 2132018894;
    public static int mozac_feature_prompt_never_save = 2132018895;
    public static int mozac_feature_prompt_not_now = 2132018896;
    public static int mozac_feature_prompt_password_hint = 2132018897;
    public static int mozac_feature_prompt_repost_message = 2132018898;
    public static int mozac_feature_prompt_repost_negative_button_text = 2132018899;
    public static int mozac_feature_prompt_repost_positive_button_text = 2132018900;
    public static int mozac_feature_prompt_repost_title = 2132018901;
    public static int mozac_feature_prompt_save_confirmation = 2132018902;
    public static int mozac_feature_prompt_sign_in = 2132018903;
    public static int mozac_feature_prompt_update_confirmation = 2132018904;
    public static int mozac_feature_prompt_username_hint = 2132018905;
    public static int mozac_feature_prompts_account_picture = 2132018906;
    public static int mozac_feature_prompts_allow = 2132018907;
    /**
     * The twelve three-letter fields jan through dec are spread through the class in alphabetical
     * order, so apr comes first, and jan at 2132018942 comes after dec at 2132018920. Code that
     * needs calendar order has to list them itself rather than rely on declaration or value order.
     */
    public static int mozac_feature_prompts_apr = 2132018909;
    public static int mozac_feature_prompts_aug = 2132018910;
    public static int mozac_feature_prompts_before_unload_leave = 2132018911;
    public static int mozac_feature_prompts_before_unload_stay = 2132018912;
    public static int mozac_feature_prompts_cancel = 2132018913;
    public static int mozac_feature_prompts_choose_a_color = 2132018914;
    public static int mozac_feature_prompts_clear = 2132018915;
    public static int mozac_feature_prompts_collapse_address_content_description_2 = 2132018916;
    public static int mozac_feature_prompts_collapse_credit_cards_content_description_2 = 2132018917;
    public static int mozac_feature_prompts_collapse_logins_content_description_2 = 2132018918;
    public static int mozac_feature_prompts_content_description_input_label = 2132018919;
    public static int mozac_feature_prompts_dec = 2132018920;
    public static int mozac_feature_prompts_deny = 2132018921;
    /**
     * Here the values jump from deny at 2132018921 to 2132018932, skipping ten values, which shows
     * why neighbouring fields cannot be assumed one apart.
     */
    public static int mozac_feature_prompts_expand_address_content_description_2 = 2132018932;
    public static int mozac_feature_prompts_expand_credit_cards_content_description_2 = 2132018933;
    public static int mozac_feature_prompts_expand_logins_content_description_2 = 2132018934;
    public static int mozac_feature_prompts_feb = 2132018935;
    /**
     * The identity credentials fields, cancel through privacy_policy_title, are six consecutive
     * ids, 2132018936 to 2132018941.
     */
    public static int mozac_feature_prompts_identity_credentials_cancel = 2132018936;
    public static int mozac_feature_prompts_identity_credentials_choose_account_for_provider = 2132018937;
    public static int mozac_feature_prompts_identity_credentials_choose_provider = 2132018938;
    public static int mozac_feature_prompts_identity_credentials_continue = 2132018939;
    public static int mozac_feature_prompts_identity_credentials_privacy_policy_description = 2132018940;
    public static int mozac_feature_prompts_identity_credentials_privacy_policy_title = 2132018941;
    public static int mozac_feature_prompts_jan = 2132018942;
    public static int mozac_feature_prompts_jul = 2132018943;
    public static int mozac_feature_prompts_jun = 2132018944;
    public static int mozac_feature_prompts_manage_address = 2132018945;
    public static int mozac_feature_prompts_manage_credit_cards_2 = 2132018946;
    public static int mozac_feature_prompts_manage_logins_2 = 2132018947;
    public static int mozac_feature_prompts_mar = 2132018948;
    public static int mozac_feature_prompts_may = 2132018949;
    /**
     * This field shares its name with a view id in the prompts R$id class, 2131363264, but holds
     * 2132018950. A string lookup needs this value and a view lookup needs the other.
     */
    public static int mozac_feature_prompts_millisecond_separator = 2132018950;
    public static int mozac_feature_prompts_no_more_dialogs = 2132018951;
    public static int mozac_feature_prompts_nov = 2132018952;
    public static int mozac_feature_prompts_oct = 2132018953;
    public static int mozac_feature_prompts_ok = 2132018954;
    public static int mozac_feature_prompts_popup_dialog_title = 2132018955;
    public static int mozac_feature_prompts_redirect_dialog_title = 2132018956;
    public static int mozac_feature_prompts_save_address_prompt_title = 2132018957;
    public static int mozac_feature_prompts_save_credit_card_prompt_body_2 = 2132018958;
    public static int mozac_feature_prompts_save_credit_card_prompt_title = 2132018959;
    /**
     * After save_credit_card_prompt_title at 2132018959 the next value is 2132018966, another gap
     * in the sequence.
     */
    public static int mozac_feature_prompts_saved_logins_2 = 2132018966;
    public static int mozac_feature_prompts_second_separator = 2132018967;
    public static int mozac_feature_prompts_select_address_2 = 2132018968;
    public static int mozac_feature_prompts_select_credit_card_2 = 2132018969;
    public static int mozac_feature_prompts_sep = 2132018970;
    public static int mozac_feature_prompts_set_date = 2132018971;
    public static int mozac_feature_prompts_set_month = 2132018972;
    public static int mozac_feature_prompts_set_time = 2132018973;
    /**
     * The strong password fields form one unbroken run of eight ids, 2132018974 to 2132018981.
     */
    public static int mozac_feature_prompts_suggest_strong_password_2 = 2132018974;
    public static int mozac_feature_prompts_suggest_strong_password_content_description = 2132018975;
    public static int mozac_feature_prompts_suggest_strong_password_description_3 = 2132018976;
    public static int mozac_feature_prompts_suggest_strong_password_dismiss = 2132018977;
    public static int mozac_feature_prompts_suggest_strong_password_message = 2132018978;
    public static int mozac_feature_prompts_suggest_strong_password_title = 2132018979;
    public static int mozac_feature_prompts_suggest_strong_password_updated_snackbar_title = 2132018980;
    public static int mozac_feature_prompts_suggest_strong_password_use_password = 2132018981;
    public static int mozac_feature_prompts_update_address_prompt_title = 2132018982;
    public static int mozac_feature_prompts_update_credit_card_prompt_title = 2132018983;
    /**
     * The relay and webauthn fields sit in higher ranges, starting at 2132019006 and 2132020908,
     * apart from the prompt fields above.
     */
    public static int mozac_feature_relay_chip_text = 2132019006;
    public static int mozac_feature_relay_email_masks_cfr = 2132019007;
    public static int webauthn_continue = 2132020908;
    public static int webauthn_related_origin_create_message = 2132020909;
    public static int webauthn_related_origin_use_message = 2132020910;
}
