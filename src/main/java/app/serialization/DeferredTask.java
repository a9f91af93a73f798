/*
 * Packs one of five deferred actions into a single Function0, chosen by mode and run on invoke
 * with the int arg and the two Object slots. Mode 0 builds one object-kind descriptor per enum
 * name, and mode 1 calls first with arg and true, then second with 1. Mode 2 returns a float for
 * list position arg, mode 3 calls Http2Connection.f, and any other mode passes list element arg to
 * a callback.
 */
package app.serialization;

import app.core2.DescriptorBuilder;
import app.descriptors.ObjectKind;
import app.dispatch2.FloatState;
import app.scroll.ListScroller;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.internal.http2.Http2Connection;

public final class DeferredTask implements Function0 {
	public final int mode;
	public final int arg;
	public final Object first;
	public final Object second;

	public DeferredTask(Object first, int arg, Object second, int mode) {
		this.mode = mode;
		this.first = first;
		this.arg = arg;
		this.second = second;
	}

	public DeferredTask(int arg, Object first, Object second, int mode) {
		this.mode = mode;
		this.arg = arg;
		this.first = first;
		this.second = second;
	}

	/**
	 * Fixes mode 4, which invoke handles in its default branch.
	 */
	public DeferredTask(int arg, List second, Function1 first) {
		this.mode = 4;
		this.first = first;
		this.second = second;
		this.arg = arg;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			case 0: {
				String serialName = (String) first;
				PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) second;
				int count = arg;
				SerialDescriptor[] descriptors = new SerialDescriptor[count];
				// arg must not exceed the length of names; serialName "Color" with names RED and
				// BLUE gives "Color.RED" and "Color.BLUE".
				for (int i = 0; i < count; i++) {
					descriptors[i] = DescriptorBuilder.build(serialName + "." + descriptor.names[i], ObjectKind.INSTANCE, new SerialDescriptor[0]);
				}
				return descriptors;
			}
			case 1: {
				((Function2) first).invoke(arg, Boolean.TRUE);
				((Function1) second).invoke(1);
				return Unit.INSTANCE;
			}
			case 2: {
				ListScroller ls = (ListScroller) first;
				FloatState scrollTarget = (FloatState) second;
				int currentIndex = ls.getCurrentIndex();
				// With current index 5, arg 3 gives 1f, arg 5 gives the target's value and arg 7
				// gives 0f.
				if(arg < currentIndex) {
					return 1f;
				}
				if(arg == ls.getCurrentIndex()) {
					return scrollTarget.getValue();
				}
				return 0f;
			}
			case 3: {
				return Http2Connection.f((Http2Connection) first, arg, (List) second);
			}
			default: {
				((Function1) first).invoke(((List) second).get(arg));
				return Unit.INSTANCE;
			}
		}
	}
}
