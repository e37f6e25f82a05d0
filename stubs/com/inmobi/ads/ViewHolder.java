// Stand-in for the InMobi ad SDK's holder of a native ad's views, which is not served here.
package com.inmobi.ads;

public class ViewHolder {
}
