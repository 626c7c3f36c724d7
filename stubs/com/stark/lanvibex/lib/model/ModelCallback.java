/* Stand-in for the lanvibex library's model callback: nothing is called on it. */
package com.stark.lanvibex.lib.model;

public interface ModelCallback {
}
