// Stand-in for the Google native templates' NativeTemplateStyle and its Builder: the look given to
// a TemplateView. A plain stand-in, since the templates (and the Mobile Ads SDK) are not served
// here; the app sets no style, so it carries none.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
