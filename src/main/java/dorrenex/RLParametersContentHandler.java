package dorrenex;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.XMLFilterImpl;

import dorrenex.Objects.QParameters;
import dorrenex.Objects.QRewards;

/**
 * Objeto que permite recuperar de un documento XML
 * información relevante al problema en general.
 * Es usado de manera auxiliar para el objeto <b>DorreNex</b>.
 * 
 * @see DorreNex
 * 
 */
public class RLParametersContentHandler extends XMLFilterImpl{
	
	private QParameters params;
	private QRewards rewards;
	private DorreNex dorreNex;
	
	public RLParametersContentHandler(DorreNex reading){
		dorreNex = reading;
	}
	
	/**
	 * Matching uses localName, which gets filled because DorreNex makes the factory
	 * namespace-aware. Parameter and reward elements must come after their enclosing parameters or
	 * rewards element, or the target is still null and the call throws. A missing value attribute
	 * makes the number parse throw. boltzmann-param is true only for the exact string "true".
	 */
	@Override
	public void startElement(String namespaceURI, String localName, 
							String qName, Attributes attrs){		
		// Creo instancia de los parametros de QL
		if(localName.equals("parameters"))
			params = new QParameters();			
		else
		if(localName.equals("alfa-param"))
			params.setAlfa_param(Float.valueOf(attrs.getValue("value")));			
		else 
		if(localName.equals("gamma-param"))
			params.setGamma_param(Float.valueOf(attrs.getValue("value")));		
		else 
		if(localName.equals("lambda-param"))
			params.setLambda_param(Float.valueOf(attrs.getValue("value")));			
		else 
		if(localName.equals("boltzmann-param"))
			params.setBoltzmann_param("true".equals(attrs.getValue("value")));			
		else 
		if(localName.equals("temperature-param"))
			params.setTemperature_param(Float.valueOf(attrs.getValue("value")));
		
		// Creo instancia para los pagos que se usarán
		if(localName.equals("rewards"))
			rewards = new QRewards();	
		else 
		if(localName.equals("movingWell-reward"))
			rewards.setMovingWell(Double.valueOf(attrs.getValue("value")));
		else 
		if(localName.equals("collides-reward"))
			rewards.setCollides(Double.valueOf(attrs.getValue("value")));	
		else 
		if(localName.equals("default-reward"))
			rewards.set_default(Double.valueOf(attrs.getValue("value")));	
		
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName) {
		// The built objects replace the DorreNex defaults only when their closing tag arrives, so
		// a file without one keeps the defaults.
		if(localName.equals("parameters"))
			dorreNex.setParams(params);
		else
			if(localName.equals("rewards"))
				dorreNex.setRewards(rewards);		
	}
}
