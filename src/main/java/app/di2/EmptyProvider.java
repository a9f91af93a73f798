/*
 * A Contract implementation with no members of its own.
 */
package app.di2;

import contracts.Contract;

public final class EmptyProvider implements Contract {}
