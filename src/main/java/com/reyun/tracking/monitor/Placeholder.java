/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.reyun.tracking.monitor;

class Placeholder {
	
}
