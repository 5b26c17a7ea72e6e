// Stand-in for the Java base interface of uni-app x's IUTSReactive (toJSON/toLog/toLogV2Simple, __v_canSet).
// Java so the return type is a platform type: Kotlin overrides may declare Any or Any?.
package io.dcloud.uniapp.vue;

public interface IUTSReactiveJson {
    default Object toJSON() { return ReactiveSupport.raw(this); }

    default Object toLog() { return ReactiveSupport.raw(this); }

    default Object toLogV2Simple() { return ReactiveSupport.raw(this); }

    default boolean __v_canSet(String key) { return ReactiveSupport.canSet(this, key); }
}
