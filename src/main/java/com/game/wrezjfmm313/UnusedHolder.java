/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.game.wrezjfmm313;

class UnusedHolder {
}
