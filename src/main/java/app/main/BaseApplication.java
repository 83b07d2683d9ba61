/*
 * Application subclass with no behavior of its own beyond Application.
 */
package app.main;

import android.app.Application;

public class BaseApplication extends Application {
}
