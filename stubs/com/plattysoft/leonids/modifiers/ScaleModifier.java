// Stand-in for the particle library's scale modifier (a renderer, not rebuilt): its values change nothing.
package com.plattysoft.leonids.modifiers;

public class ScaleModifier {

    public ScaleModifier(float initialValue, float finalValue, long startMillis, long endMillis) {
    }
}
