/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.beldebex.game.wrezjfmm313;

class Graphics {
}
