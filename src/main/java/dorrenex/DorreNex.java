package dorrenex;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import dorrenex.Objects.QParameters;
import dorrenex.Objects.QRewards;

/**
 * Objeto que permite recuperar de un documento XML
 * información relevante al problema en general.
 *
 */
public class DorreNex {
	QParameters params = new QParameters();
	InputStream instream = null;
	InputSource is = null;
	// Ruta hacia el archivo XML.
	String file = DorreNex.class.getResource("/conf.xml").toString();
	private QRewards rewards = new QRewards();

	/**
	 * Método que lee del archivo XML lo descrito dentro del
	 * documento bajo la interface el XML.
	 */
	public void read(){
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setNamespaceAware(true);
            // External general and parameter entities are switched off, so parsing cannot pull
            // outside content into the document.
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser saxParser = spf.newSAXParser();
            XMLReader xmlReader = saxParser.getXMLReader();  
            xmlReader.setContentHandler(new RLParametersContentHandler(this));
            URL url = new URL(file);
            instream = url.openStream();
            is = new InputSource(instream);     
        	System.out.println("parsing " + file + " file..." );
            xmlReader.parse(is);        
         // Handle any parsing exceptions...
		} catch (IOException e) {
			// Any read or parse failure ends the whole process with exit status 0, so a caller
			// never gets a half-filled result.
			e.printStackTrace();
			System.exit(0);
		} catch (SAXException e) {
			e.printStackTrace();
			System.exit(0);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			System.exit(0);
		}
	}
	
	/**
	 * Método que nos devuelve los parámetros usados
	 * en el algoritmo de Q-Learning.
	 * @return Los parámetros del algoritmo Q-Learning
	 */
	public QParameters getParams() {
		// Until read() sees a closing parameters element, this is the default QParameters created
		// with the object.
		return params;
	}

	public void setParams(QParameters params) {
		this.params = params;
	}

	public void setRewards(QRewards rewards){
		this.rewards = rewards;
	}
	
	public QRewards getRewards(){
		return rewards;
	}
}
