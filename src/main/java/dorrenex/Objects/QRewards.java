/*
 * Holds three mutable double values with getters and setters. No range check is made, so negative
 * or zero values are stored as given.
 */
package dorrenex.Objects;

public class QRewards {
    private double movingWell;
    private double collides;
    private double _default;

    /**
     * Arguments are stored in the order movingWell, collides, _default. All three are double, so
     * swapped arguments still compile.
     */
    public QRewards(double movingWell, double collides, double _default) {
        this.movingWell = movingWell;
        this.collides = collides;
        this._default = _default;
    }

    /**
     * All three values start at zero until they are set.
     */
    public QRewards() {
        this.movingWell = 0;
        this.collides = 0;
        this._default = 0;
    }

    public double get_default() {
        return _default;
    }

    public void set_default(double _default) {
        this._default = _default;
    }

    public double getCollides() {
        return collides;
    }

    public void setCollides(double collides) {
        this.collides = collides;
    }

    public double getMovingWell() {
        return movingWell;
    }

    public void setMovingWell(double movingWell) {
        this.movingWell = movingWell;
    }
}
