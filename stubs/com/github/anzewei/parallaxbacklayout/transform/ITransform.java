// Stand-in for ParallaxBackLayout (com.github.anzewei.parallaxbacklayout.transform.ITransform), not served.
package com.github.anzewei.parallaxbacklayout.transform;

public interface ITransform {
}
