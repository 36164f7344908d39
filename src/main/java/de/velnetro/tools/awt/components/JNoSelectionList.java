package de.velnetro.tools.awt.components;

import de.velnetro.tools.awt.SwingThreadAdapter;
import de.velnetro.tools.awt.model.HashMapList;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements a list without the feature of selecting components.
 * There will be no model-index-mapping. This experimental component could be quite useful
 * in two cases: The cell-renderer implements its own selection-algorithm. Or selection features are not 
 * needed.
 * <br>
 * This component uses the model for changing notifications and a swing
 * ListCellRenderer to convert elements of the model into 
 * child components.
 * <br>
 * A delay of about 0.5 second to render internal changes usually is invisible. At the moment a layout changes, all
 * children will be re-added. The renderer creates a new component for each changed object.
 */
public class JNoSelectionList extends ScrollablePanel {
	/**
	 * A small rectangle at the origin, so each rebuild scrolls back to the top.
	 */
	private static final Rectangle TOP_LEFT_CORNER = new Rectangle(0,0,10,10);
	
	/**
	 * Serializable interface.
	 */
	private static final long serialVersionUID = -1646845516170996652L;
	private  HashMapList<Component> children = new HashMapList<Component>();
	private ListCellRenderer cellRenderer;
	/** dummy list to generate cell renderers.*/
	private JList dummy;
	
	public JNoSelectionList(final ListModel model) {
		// Unit and block scrolling both move 10 pixels, and the width follows the viewport.
		super(10, true,false);
		setLayout(new LayoutManager(){
			@Override			public void addLayoutComponent(String name, Component comp) {}
			@Override			public void layoutContainer(Container parent) {
				Component[] components = parent.getComponents();
				int currentY = 0;
				for(int i = 0; i < components.length;i++){
					Dimension preferredSize = components[i].getPreferredSize();
					// Every child gets the full panel width and its preferred height, stacked from
					// top to bottom.
					components[i].setBounds(0,currentY,parent.getWidth(), preferredSize.height);
					currentY += preferredSize.height;
				}
			}
			@Override			public Dimension minimumLayoutSize(Container parent) {
				Component[] components = parent.getComponents();
				int maxWidth = 0;
				int height = 0;
				for(int i = 0; i < components.length; i++){
					height += components[i].getPreferredSize().height;
					if(components[i].getPreferredSize().width > maxWidth) {
						maxWidth = components[i].getPreferredSize().width;
					}
				}
				return new Dimension(maxWidth, height);
			}
			@Override			public Dimension preferredLayoutSize(Container parent) {
				return minimumLayoutSize(parent);
			}
			@Override			public void removeLayoutComponent(Component comp) {}});
		setDoubleBuffered(true);
		
		// A renderer needs a JList argument; this unshown list only serves to pass one.
		dummy = new JList();
		// DefaultListCellRenderer hands out itself for every row, so each row gets its own one.
		cellRenderer = new ListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index,
					boolean isSelected, boolean cellHasFocus) {
				return new DefaultListCellRenderer().getListCellRendererComponent(list, value, index,
						isSelected, cellHasFocus);
			}
		};
		model.addListDataListener(new ListDataListener(){

			@Override
			public void intervalAdded(final ListDataEvent e) {
				// Model events may come from any thread, so changes to children run in the Swing
				// thread.
				SwingThreadAdapter.runInSwingThread(new Runnable(){					
					@Override
					public void run(){					
					
						// The new renderer components are inserted at the model indices, so
						// children keeps the model order.
						for(int i = e.getIndex0(); i <= e.getIndex1(); i++){
							children.add(i,cellRenderer.getListCellRendererComponent(dummy, model.getElementAt(i), i, false, false));						
						}
						initCells();
					}
				});
			}

			@Override
			public void intervalRemoved(final ListDataEvent e) {
				SwingThreadAdapter.runInSwingThread(new Runnable(){					
					@Override
					public void run(){
						// remove from the end so earlier removals do not shift later indices
						for(int i = e.getIndex1(); i >= e.getIndex0(); i--){
							children.remove(i);						
						}
						initCells();
					}
				});
				
			}

			@Override
			public void contentsChanged(final ListDataEvent e){
				SwingThreadAdapter.runInSwingThread(new Runnable(){					
					@Override
					public void run(){					
						// A changed row is replaced by a fresh renderer component at the same
						// index.
						for(int i = e.getIndex0(); i <= e.getIndex1(); i++){
							children.remove(i);
							children.add(i,cellRenderer.getListCellRendererComponent(dummy, model.getElementAt(i), i, false, false));						
						}
						initCells();
					}
				});
			}});
		// The elements the model already holds get their rows at once, in model order.
		for(int i = 0; i < model.getSize(); i++){
			children.add(i,cellRenderer.getListCellRendererComponent(dummy, model.getElementAt(i), i, false, false));
			add(children.get(i));
		}
	
	}
	
	/**
	 * Timer to reposition all waiting cells.
	 */
	private Timer componentBuilder = new Timer("Component-Builder", true);
	/**
	 * Whether a rebuild is scheduled; the timer serves as the lock that guards it.
	 */
	private Boolean allreadyScheduled = false;
	 	
	/**
	 * Batches changes: several events within 500 ms lead to a single rebuild of all children.
	 */
	private void initCells() {	
		synchronized(componentBuilder){
			if(!allreadyScheduled) {
				componentBuilder.schedule(new TimerTask(){
					@Override		
					public void run() {
						SwingThreadAdapter.runInSwingThread(new Runnable(){					
							@Override
							public void run(){			
								// Every child is removed and added again in the order of children,
								// which gives each rebuild the full list again.
								removeAll();	
								Iterator<Component> comps = children.iterator();
								while(comps.hasNext()) {
									add(comps.next());
								}
								revalidate();			
								scrollRectToVisible(TOP_LEFT_CORNER);
								repaint();
								if(getParent() instanceof JScrollPane){
									((JScrollPane)getParent()).getViewport().repaint();
							
								} else if (getParent() != null) {
									// Without a parent there is nothing more to repaint.
									getParent().repaint();
								}
							}
						});
						// The flag is cleared as soon as the rebuild is queued, not once it has
						// run.
						synchronized(componentBuilder){
							allreadyScheduled=false;
						}
					}}, 500l); 
				allreadyScheduled = true;
			}
			
		}
	}
				
	
	/**
	 * @return the cellRenderer
	 */
	public final ListCellRenderer getListCellRenderer() {
		return cellRenderer;
	}

	/**
	 * @param cellRendererRef the cellRenderer to set
	 */
	public final void setCellRenderer(ListCellRenderer cellRendererRef) {
		// Only rows rendered after this call use the new renderer; existing children stay as they
		// are.
		this.cellRenderer = cellRendererRef;
	}
	
}
