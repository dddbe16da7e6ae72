package unnamed

/** Checks of the phone numbers typed on the sign-in screens. */
object PhoneUtils {
    private val MOBILE = Regex("^1\\d{10}$")

    /** True for an 11-digit mobile number starting with 1. */
    @JvmStatic
    fun isPhoneValid(phone: String?): Boolean = phone != null && MOBILE.matches(phone)
}
