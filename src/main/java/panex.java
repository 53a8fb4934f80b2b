/*
 * Fills its area with a background image scaled to the panel's size and lets the user drag its
 * owning frame by pressing anywhere on it. A press records the grab point in panel coordinates,
 * each drag moves the frame so that point stays under the cursor, and release clears it. The image
 * is supplied afterward through setBackgroundImage, which triggers a repaint.
 */
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

        class panex extends JPanel{
      
         
            Image IMAGE;
            /**
             * The frame moved by drags; the panel does not create or own it beyond repositioning.
             */
            final JFrame F;
            Point point;
           
        
        
        
        
        public panex(JFrame f){
           
            F = f;
            mouseEvents();
        }
        
        @Override
        public void paintComponent(Graphics g){
            
            super.paintComponent(g);
            
           Graphics2D g2 = (Graphics2D) g;
           RenderingHints rh = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
           
           g2.setRenderingHints(rh);
           // Passing the panel as the ImageObserver makes it repaint as a Toolkit image finishes
           // loading, so the picture appears once loaded.
           g2.drawImage(IMAGE, 0, 0,getWidth(),getHeight(), this);
        }
        
        void mouseEvents(){
            
            //setting the frame locations interactively
            addMouseListener(new MouseAdapter(){
            
                @Override
                public void mousePressed(MouseEvent e){
                    super.mousePressed(e);
                    
                    
                    // Drag offset in panel coordinates, kept until the button is released.
                    point = e.getPoint();
                }
                
                @Override
                public void mouseReleased(MouseEvent e){
                    super.mouseReleased(e);
                    
                    
                    point = null;
                }
            });
        
        addMouseMotionListener(new MouseAdapter(){
        
            @Override
            public void mouseDragged(MouseEvent e){
                super.mouseDragged(e);
                
                
                // For example, pressing at (100,50) and dragging to screen (700,400) moves the
                // frame to (600,350), keeping the grab point under the cursor.
                F.setLocation(e.getLocationOnScreen().x - point.x, e.getLocationOnScreen().y- point.y);
                
            }
        
        });
        
        
        }
        //method for the background
        public void setBackgroundImage(Image image) 
    {
        IMAGE = image;
        // Requests a repaint so the new image appears without waiting for another paint event.
        repaint();
        
    }
    }
