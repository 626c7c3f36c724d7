/* Plain stand-in for the GDT ad SDK's data of one loaded native ad: carries nothing. */
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
}
