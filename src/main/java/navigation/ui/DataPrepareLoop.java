/*
 * Runnable that calls the renderer's graphics prepareData in an endless loop and never returns.
 */
package navigation.ui;

final class DataPrepareLoop implements Runnable {

	final MapRenderer renderer;
	
	DataPrepareLoop(MapRenderer renderer){
		this.renderer = renderer;
	}
	
	@Override
	public void run(){
		for(;;)	this.renderer.graphics.prepareData();
	}
}
