package m2;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Mouse listener of a link label: a click opens its address in the desktop's web browser, only
 * where the desktop supports browsing.
 */
public class LinkOpener extends MouseAdapter{

    String url;

    public LinkOpener(String url){
        this.url = url;
    }

    @Override
    public void mouseClicked(MouseEvent e){
        if(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)){
            try {
                Desktop.getDesktop().browse(new URI(url));
            }
            catch(URISyntaxException ex){}
            catch(IOException ex){}
        }
    }
}
