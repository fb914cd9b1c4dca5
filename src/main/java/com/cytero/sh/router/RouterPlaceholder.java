/*
 * Declares an empty public class with no fields or methods.
 */
package com.cytero.sh.router;

public class RouterPlaceholder {

}
