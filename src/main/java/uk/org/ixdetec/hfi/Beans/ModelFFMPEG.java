/*
 * Wraps one byte array of camera data; the getter and setter share the array reference directly.
 */
package uk.org.ixdetec.hfi.Beans;

public class ModelFFMPEG {
	
	byte[] Data ;
	
	public ModelFFMPEG(byte[] data){
		this.Data = data;
	}
	
	public byte[]getCameraData()
	{
		return Data;
	}
	
	public void setCameraData(byte[] data)
	{
		this.Data = data;
	}

}
