/*
 * Checks that one read() call on a fresh DorreNex fills both the learning parameters and the
 * rewards, comparing each value exactly.
 */
package dorrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DorreNexTest {

	/**
	 * El conf.xml que se distribuye llena los parámetros y los pagos.
	 */
	@Test
	public void readsShippedConf() {
		DorreNex dorreNex = new DorreNex();
		// Every assertion below depends on the values this call loads.
		dorreNex.read();
		// A delta of 0 means any change to a shipped value fails.
		assertEquals(0.1f, dorreNex.getParams().getAlfa_param(), 0);
		assertEquals(0.9f, dorreNex.getParams().getGamma_param(), 0);
		assertEquals(0.5f, dorreNex.getParams().getLambda_param(), 0);
		assertTrue(dorreNex.getParams().isBoltzmann_param());
		assertEquals(0.5f, dorreNex.getParams().getTemperature_param(), 0);
		assertEquals(0.1, dorreNex.getRewards().getMovingWell(), 0);
		assertEquals(-1, dorreNex.getRewards().getCollides(), 0);
		assertEquals(0, dorreNex.getRewards().get_default(), 0);
	}
}
