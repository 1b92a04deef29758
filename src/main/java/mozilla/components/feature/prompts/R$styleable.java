/*
 * Pairs attribute id arrays with index fields for four custom prompt views; each int field is a
 * position within the int[] named by its prefix.
 */
package mozilla.components.feature.prompts;

public final class R$styleable {
    public static int AddressSelectBar_mozacSelectAddressHeaderTextStyle = 0;
    public static int CreditCardSelectBar_mozacSelectCreditCardHeaderTextStyle = 0;
    public static int LoginPanelTextInputLayout_mozacInputLayoutErrorIconColor = 0;
    /**
     * For example, index 1 in LoginPanelTextInputLayout selects 2130969678, and the three indices
     * 0 to 2 match that array's length of three.
     */
    public static int LoginPanelTextInputLayout_mozacInputLayoutErrorTextColor = 1;
    public static int LoginPanelTextInputLayout_mozacPromptLoginEditTextCursorColor = 2;
    public static int LoginSelectBar_mozacLoginSelectHeaderTextStyle = 0;
    public static int[] AddressSelectBar = {2130969686};
    public static int[] CreditCardSelectBar = {2130969687};
    public static int[] LoginPanelTextInputLayout = {2130969677, 2130969678, 2130969680};
    public static int[] LoginSelectBar = {2130969679};
}
