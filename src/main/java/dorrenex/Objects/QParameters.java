/*
 * Holds five mutable settings (four floats and one boolean flag), each with its own getter and
 * setter. No value is checked, so any float is stored as given, including negative, zero or NaN.
 */
package dorrenex.Objects;

public class QParameters {
    private float alfa_param;
    private float gamma_param;
    private float lambda_param;
    private boolean boltzmann_param;
    private float temperature_param;

    /**
     * Arguments are stored in the order alfa, gamma, lambda, boltzmann flag, temperature. Four of
     * them are float, so swapping two of those still compiles.
     */
    public QParameters(float alfa_param, float gamma_param, float lambda_param, boolean boltzmann_param, float temperature_param) {
        this.alfa_param = alfa_param;
        this.gamma_param = gamma_param;
        this.lambda_param = lambda_param;
        this.boltzmann_param = boltzmann_param;
        this.temperature_param = temperature_param;
    }

    /**
     * Every float starts at zero and the flag at false. The values stay that way until they are
     * set through the setters.
     */
    public QParameters() {
        this.alfa_param = 0;
        this.gamma_param = 0;
        this.lambda_param = 0;
        this.boltzmann_param = false;
        this.temperature_param = 0;
    }

    public float getAlfa_param() {
        return alfa_param;
    }

    public void setAlfa_param(float alfa_param) {
        this.alfa_param = alfa_param;
    }

    /**
     * The boolean getter uses the is prefix, unlike the float getters.
     */
    public boolean isBoltzmann_param() {
        return boltzmann_param;
    }

    public void setBoltzmann_param(boolean boltzmann_param) {
        this.boltzmann_param = boltzmann_param;
    }

    public float getGamma_param() {
        return gamma_param;
    }

    public void setGamma_param(float gamma_param) {
        this.gamma_param = gamma_param;
    }

    public float getLambda_param() {
        return lambda_param;
    }

    public void setLambda_param(float lambda_param) {
        this.lambda_param = lambda_param;
    }

    public float getTemperature_param() {
        return temperature_param;
    }

    public void setTemperature_param(float temperature_param) {
        this.temperature_param = temperature_param;
    }
}
