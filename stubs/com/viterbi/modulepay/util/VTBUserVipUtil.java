// Stand-in for the billing module: nobody has paid, and VIP is offered.
package com.viterbi.modulepay.util;

public class VTBUserVipUtil {
    public static boolean isVip() {
        return false;
    }

    public static boolean needShowVip() {
        return true;
    }
}
