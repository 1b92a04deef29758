/*
 * Gives each XML resource of the app a named integer identifier, which code passes to Android
 * resource calls to load that XML.
 */
package org.mozilla.fenix;

public final class R$xml {
    /**
     * The fields are static but not final, so Java does not inline them into callers as
     * compile-time constants; every use reads the field's current value, and an assignment
     * anywhere would change it for all readers.
     */
    public static int accessibility_preferences = 2132213760;
    public static int account_settings_preferences = 2132213761;
    public static int autofill_configuration = 2132213762;
    public static int autofill_preferences = 2132213763;
    public static int credit_cards_preferences = 2132213764;
    public static int customization_preferences = 2132213765;
    public static int data_extraction_rules = 2132213766;
    public static int default_search_engine_preferences = 2132213767;
    public static int delete_browsing_data_quit_preferences = 2132213768;
    public static int downloads_settings_preferences = 2132213769;
    /**
     * Values rise by one in declaration order but are not contiguous: for example, 2132213769 is
     * followed by 2132213772. Code must not derive one identifier from another by adding an
     * offset.
     */
    public static int file_paths = 2132213772;
    public static int file_provider_paths = 2132213773;
    public static int home_preferences = 2132213774;
    public static int link_sharing_preferences = 2132213776;
    public static int logins_preferences = 2132213777;
    public static int network_security_config = 2132213783;
    public static int open_links_in_apps_preferences = 2132213784;
    public static int preference_category_divider = 2132213785;
    public static int preferences = 2132213786;
    public static int private_browsing_preferences = 2132213787;
    public static int remote_improvements_preferences = 2132213788;
    public static int remote_settings_server_preferences = 2132213789;
    public static int save_logins_preferences = 2132213790;
    public static int search_optimization_preferences = 2132213791;
    public static int search_settings_preferences = 2132213792;
    public static int search_widget_info = 2132213793;
    public static int searchable = 2132213794;
    public static int secret_settings_preferences = 2132213795;
    public static int shortcuts = 2132213796;
    public static int site_permissions_details_exceptions_preferences = 2132213797;
    public static int site_permissions_preferences = 2132213798;
    public static int sync_debug_preferences = 2132213799;
    public static int sync_problem = 2132213800;
    public static int tabs_preferences = 2132213801;
    public static int tracking_protection_preferences = 2132213802;
}
