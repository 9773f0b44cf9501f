// Stand-in for the installer host's interface of this name.
package com.installshield.qjml;

public interface PropertyAccessible {
}
