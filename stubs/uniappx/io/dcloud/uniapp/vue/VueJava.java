// Stand-in helper for uni-app x's _nP (props table normalisation), in Java for its platform return type.
// The generated companions keep the result as Map<String, Map<String, Any>> or Map<String, Map<String, Any?>> alike.
package io.dcloud.uniapp.vue;

import io.dcloud.uts.Map;

public final class VueJava {
    private VueJava() {}

    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> normalizeProps(Object props) {
        if (props instanceof Map) return (Map<String, Map<String, Object>>) props;
        Map<String, Map<String, Object>> copy = new Map<>();
        if (props instanceof java.util.Map) copy.putAll((java.util.Map<String, Map<String, Object>>) props);
        return copy;
    }
}
