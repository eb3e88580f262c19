/*
 * Implements ViewBehavior without declaring any members of its own.
 */
package app.ripple;

import behavior.ViewBehavior;

public class NoOpBehavior implements ViewBehavior {
}
