package uz.myid.android.sdk;

import kotlin.Lazy;

/**
 * kotlin.Lazy under the minified name the SDK's views keep their lazily built children in.
 */
public interface nt1 extends Lazy<Object> {
}
