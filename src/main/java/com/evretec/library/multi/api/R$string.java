/*
 * Android resource ids for this library's string messages, one int constant per message. Some
 * fields are initialised where they are declared. The rest are blank finals set in the static
 * block, so they are not compile-time constants: reads go through the field instead of being
 * inlined into callers. The private constructor means the class is only used through its static
 * fields.
 */
package com.evretec.library.multi.api;

public final class R$string {
    public static final int multi_api_app_not_installed;
    public static final int multi_api_request_initiation_failed;
    public static final int multi_api_result_data_empty = 2131886583;
    public static final int multi_api_filter_logs_check_reason;
    public static final int multi_api_not_initialized_successfully;
    public static final int multi_api_not_initialized = 2131886573;
    public static final int multi_api_file_size_exceeds_maximum_value = 2131886568;
    public static final int multi_api_not_inconsistent_requests;
    public static final int multi_api_access_token_expired = 2131886562;
    public static final int multi_api_no_read_permission = 2131886570;
    public static final int multi_api_compressed_image_list_has_no_data = 2131886564;
    public static final int multi_api_failed_launch_app;
    public static final int multi_api_failed_to_save_file_locally = 2131886566;
    public static final int multi_api_feature_not_supported;
    public static final int multi_api_sharing_type_error = 2131886585;
    public static final int multi_api_only_supports_local_file = 2131886576;
    public static final int multi_api_unknown_error;
    public static final int multi_api_privilege_grant_failed = 2131886580;
    public static final int multi_api_no_response_data_available;
    public static final int multi_api_result_status_error = 2131886584;
    public static final int multi_api_only_supports_network_addresses = 2131886577;
    public static final int multi_api_parameter_error;
    public static final int multi_api_access_token_acquisition_failed = 2131886561;
    public static final int multi_api_obtain_user_information_fail;
    public static final int multi_api_read_permission_authorization_failed = 2131886581;
    public static final int multi_api_only_supports_qq_zone = 2131886578;

    private R$string() {
    }

    static {
        multi_api_app_not_installed = 2131886563;
        multi_api_failed_launch_app = 2131886565;
        multi_api_feature_not_supported = 2131886567;
        multi_api_filter_logs_check_reason = 2131886569;
        multi_api_no_response_data_available = 2131886571;
        multi_api_not_inconsistent_requests = 2131886572;
        multi_api_not_initialized_successfully = 2131886574;
        multi_api_obtain_user_information_fail = 2131886575;
        multi_api_parameter_error = 2131886579;
        multi_api_request_initiation_failed = 2131886582;
        multi_api_unknown_error = 2131886586;
    }
}
