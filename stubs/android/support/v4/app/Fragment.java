// Stand-in for the support library's Fragment, which arouter-compiler's route processor looks up by
// name while it builds the route tables (a Jetifier build rewrites that name to the AndroidX one).
// The app's fragments are AndroidX fragments; nothing uses this class.
package android.support.v4.app;

/**
 * Empty, unlike the support library's Fragment, which is a full class with a lifecycle.
 */
public class Fragment {
}
