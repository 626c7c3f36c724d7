/* Plain stand-in for the GDT ad SDK's express ad view: shows no ad. */
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
