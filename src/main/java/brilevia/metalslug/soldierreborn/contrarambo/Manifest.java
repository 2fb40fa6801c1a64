/*
 * Declares one permission name as a constant in a nested class.
 */
package brilevia.metalslug.soldierreborn.contrarambo;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "metal.war.soldier.bestgame.permission.C2D_MESSAGE";
    }
}
