/*
 * Entry point of a launcher window: it loads background music, builds a centred, undecorated
 * 640x360 frame holding a draggable image panel, and stacks three buttons on it. Only the Exit
 * button has an action, which stops the music and disposes the frame.
 */
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.swing.JFrame;

public class hitman2 {
    
    public static void main(String args[])throws Exception{
        
        // The sound is opened before any UI is built, so a missing file makes main throw and no
        // window appears.
        AudioInputStream audioio = AudioSystem.getAudioInputStream(new File("main.wav"));
                Clip clip = AudioSystem.getClip();
                clip.open(audioio);
   
        final JFrame f = new JFrame("Hitman 2-Official");
        panex px = new panex(f);
        buttonx[] bx = new buttonx[3];
        String[] names={"Play","Install","Exit"};
        int y=0;
       
        px.setBackgroundImage(Toolkit.getDefaultToolkit().getImage("hitman2.jpg"));
        // With no layout manager, the setBounds calls below fix each button's position.
        px.setLayout(null);
        
        for(int i=0;i<bx.length;i++){
            
            bx[i] = new buttonx(names[i]);
            // y goes 0, 30, 60, giving tops at 220, 250 and 280; each button is 25 high, leaving a
            // 5-pixel gap.
            bx[i].setBounds(420, 220+y, 100, 25);
            bx[i].setVisible(true);
        
            px.add(bx[i]);
            
            y+=30;
        }
       bx[2].addActionListener(new ActionListener() {
       
           
           @Override
       public void actionPerformed(ActionEvent e) {
           clip.stop();
           f.dispose();
                
            }
        });

        //settings
        
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // This must be set before the frame becomes displayable; without a title bar, the panel's
        // drag handling is what moves the window.
        f.setUndecorated(true);
        // For a 1920x1080 screen this gives x=(1920-640)/2=640 and y=(1080-360)/2=360.
        f.setBounds((Toolkit.getDefaultToolkit().getScreenSize().width-640)/2,(Toolkit.getDefaultToolkit().getScreenSize().height-360)/2,640,360);
        
        f.add(px);
        
        f.setVisible(true);
        clip.loop(Clip.LOOP_CONTINUOUSLY);
        clip.start();
    }
}
