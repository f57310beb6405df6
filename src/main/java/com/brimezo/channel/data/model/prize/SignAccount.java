/*
 * Signing and bank-binding status of an account, with two nested holders: SignInfo and BankInfo.
 * The flags are ints. toString nests each holder's own toString output, so a holder that is null
 * prints as null.
 */
package com.brimezo.channel.data.model.prize;

public class SignAccount  {
    /**
     * 是否签约
     */
    public int is_sign;
    /**
     * 签约渠道
     */
    public String sign_channel;
    /**
     *1 已绑定
     */
    public int is_bind_bank;

    /**
     * Int display flag, printed by toString alongside the other flags.
     */
    public int sign_hgh_show;
    @Override
    public String toString() {
        return "SignAccount{" +
                "is_sign=" + is_sign +
                ", sign_channel='" + sign_channel + '\'' +
                ", is_bind_bank=" + is_bind_bank +
                ", sign_hgh_show=" + sign_hgh_show +
                ", sign_info=" + sign_info +
                ", bank_info=" + bank_info +
                '}';
    }

    /**
     * 签约银行信息
     */
    public SignInfo sign_info;
    public BankInfo bank_info;

    /**
     * Static nested class, so Gson or a caller can create it without an enclosing SignAccount.
     */
    public static class SignInfo  {
        public String name;
        public String id_card;
        public String card_no;
        public String phone;

        @Override
        public String toString() {
            return "SignInfo{" +
                    "name='" + name + '\'' +
                    ", id_card='" + id_card + '\'' +
                    ", card_no='" + card_no + '\'' +
                    ", phone='" + phone + '\'' +
                    '}';
        }
    }

    /**
     * Repeats every SignInfo field and adds province and city. The two classes share no supertype,
     * so code that handles both must treat them separately.
     */
    public static class BankInfo  {
        public String name;
        public String id_card;
        public String card_no;
        public String province;
        public String city;
        public String phone;


        @Override
        public String toString() {
            return "BankInfo{" +
                    "name='" + name + '\'' +
                    ", id_card='" + id_card + '\'' +
                    ", card_no='" + card_no + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", phone='" + phone + '\'' +
                    '}';
        }
    }
}
