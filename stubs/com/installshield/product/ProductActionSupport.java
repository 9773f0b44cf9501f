// Stand-in for the installer host's class of this name.
package com.installshield.product;

public class ProductActionSupport {
}
