package mozilla.components.service.nimbus;

public final class R {

    public static final class id {
        public static int nimbus_branch_description = 2131363382;
        public static int nimbus_branch_name = 2131363383;
        public static int nimbus_experiment_branches_list = 2131363384;
        public static int nimbus_experiment_description = 2131363385;
        public static int nimbus_experiment_details_container = 2131363386;
        public static int nimbus_experiment_item = 2131363388;
        public static int nimbus_experiment_name = 2131363389;
        public static int nimbus_experiments_empty_message = 2131363390;
        public static int nimbus_experiments_list = 2131363391;
        public static int selected_icon = 2131363604;

        private id() {
        }
    }

    public static final class layout {
        public static int mozac_service_nimbus_branch_item = 2131559255;
        public static int mozac_service_nimbus_experiment_details = 2131559256;
        public static int mozac_service_nimbus_experiment_item = 2131559257;
        public static int mozac_service_nimbus_experiments = 2131559258;

        private layout() {
        }
    }

    public static final class string {
        public static int mozac_service_nimbus_no_experiments = 2132019074;

        private string() {
        }
    }

    private R() {
    }
}
