package app.transit;

import kotlin.jvm.functions.Function0;

import parking.OpenInBrowser;

public final class NamedFactory implements Function0 {

    public final int variant;

    public final String first;

    public final String second;

    public NamedFactory(String str, String str2, int variant) {
        this.variant = variant;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke() {
        // Each call returns a new object; variants 0 and 1 build identical WebViewStarts, and any
        // other value builds OpenInBrowser.
        switch (this.variant) {
            case 0:
                return new WebViewStart(this.first, this.second);
            case 1:
                return new WebViewStart(this.first, this.second);
            default:
                return new OpenInBrowser(this.first, this.second);
        }
    }
}
