/*
 * Sends HTTP requests with Apache HttpClient, or with HttpURLConnection in requestWithMethod.
 * Results come back as a String or byte array, or are written into a QiResponse whose status is
 * true only for code 200. Static methods that use HttpClient each build their own client per call
 * and shut its connection manager down in finally. Only the instance getResponse reuses the
 * singleton's httpClient, which is never shut down here. getTextWithHeaders, postTextWithHeaders
 * and postFormWithHeaders print any exception and return "". postProtobuf returns "" on
 * IOException. requestWithMethod and the static getResponse print IOExceptions, and the remaining
 * methods throw.
 */
package qi.navigation;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public final class WebClient {
	private static WebClient instance;
	private static String TAG = "WebClient";	
	/**
	 * Shared by every caller of the instance getResponse; the private constructor gives it
	 * 15-second connect and socket timeouts.
	 */
	protected HttpClient httpClient = new DefaultHttpClient();
	
	private WebClient() {
	    // Set timeout to 15 seconds
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 15000);		 
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), 15000);
	}
	
	/**
	 * Creates the single instance on first call. DownloadTask reaches the static getBytes through
	 * it, so that path does not touch httpClient.
	 */
	public static WebClient getInstance() {
		if(instance == null)
			instance = new WebClient();
		
		return instance;
	}

	/**
	 * GET with headers. A network error leaves res unsuccessful and is only printed.
	 */
	public static void getResponse(QiResponse res, String requestUrl, Hashtable<String, String> queries) throws URISyntaxException {
		try {
			getWithHeaders(res, requestUrl, queries);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
    /**
     * GETs url and returns the body whatever the status code, with a platform line separator after
     * each line; unlike getTextWithTimeout, this client is given no timeouts.
     */
    public static String getText(String url) throws IOException, URISyntaxException {    	
        BufferedReader in = null;
  
		HttpClient client = new DefaultHttpClient();
		HttpGet request = new HttpGet();
		request.setURI(new URI(url));
		
		try {
			HttpResponse response = client.execute(request);
			
			in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			
		    StringBuilder contentTextBuilder = new StringBuilder("");
		    String newLine = System.getProperty("line.separator");
		    String line;
		    
			// readLine strips line endings, so a body "a\r\nb" comes back as "a" + sep + "b" +
			// sep, with a trailing separator even if the body had none.
			while((line = in.readLine()) != null) {
        		contentTextBuilder.append(line + newLine);
        	}
				
			in.close();	
			return contentTextBuilder.toString();          	
		}
		finally {
			// Runs on success and on any exception, so the entity stream is closed and this
			// per-call client's connections are released either way.
			if(in != null) {
	        	try {
	        		in.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }				
			}
			client.getConnectionManager().shutdown();
		}
    }
    
    /**
     * Same as getText, but the client is built from parameters with 15-second connect and read
     * timeouts, so a stalled server raises an IOException instead of blocking.
     */
    public static String getTextWithTimeout(String url) throws IOException, URISyntaxException {
        BufferedReader in = null;
        HttpParams httpParameters = new BasicHttpParams();
        
         HttpConnectionParams.setConnectionTimeout(httpParameters, 15000);
         HttpConnectionParams.setSoTimeout(httpParameters, 15000);
        
		HttpClient client = new DefaultHttpClient(httpParameters);
		try {
			HttpGet request = new HttpGet();
			request.setURI(new URI(url));	
			
			HttpResponse response = client.execute(request);
			
			in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			
		    StringBuilder contentTextBuilder = new StringBuilder("");
		    String newLine = System.getProperty("line.separator");
		    String line;
		    
			while((line = in.readLine()) != null) {
        		contentTextBuilder.append(line + newLine);
        	}

			in.close();
			
			return contentTextBuilder.toString();        
		}
		finally {
			if(in != null) {
	        	try {
	        		in.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }				
			}
			client.getConnectionManager().shutdown();
		}    	
    }
	/**
	 * GETs requestUrl with every entry of queries sent as a request header, echoes each line to
	 * standard output, and returns the body. Any exception is printed and yields "", including a
	 * bad URI, a null queries table or a failure partway through reading, since result is only
	 * assigned after the loop.
	 */
	public static String getTextWithHeaders(String requestUrl, Hashtable<String, String> queries) {
        BufferedReader in = null;
  
		HttpClient client = new DefaultHttpClient();
		HttpGet request = new HttpGet();
		
		String result = "";
		try {

			request.setURI(new URI(requestUrl));

        	Enumeration<String> e = queries.keys();
        	while (e.hasMoreElements()){
        	    String key = e.nextElement();
        	    String value = queries.get(key);
        	    
        	    request.addHeader( key, value);
        	}     
			
			HttpResponse response = client.execute(request);
			
			in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			
		    StringBuilder contentTextBuilder = new StringBuilder();
		    String newLine = System.getProperty("line.separator");
		    String line;
		    
			while((line = in.readLine()) != null) {
        		contentTextBuilder.append(line + newLine);
        		System.out.println(line + newLine);
        	}
				
			in.close();	
			result = contentTextBuilder.toString();          	
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		finally {
			if(in != null) {
	        	try {
	        		in.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }				
			}
			client.getConnectionManager().shutdown();
		}
		
		return result;
    }
    
	
	/**
	 * Like getTextWithHeaders but as a POST with no body; headers come from queries, and any
	 * exception returns "".
	 */
	public static String postTextWithHeaders(String requestUrl, Hashtable<String, String> queries) {
        BufferedReader in = null;
  
		HttpClient client = new DefaultHttpClient();
		HttpPost request = new HttpPost();
		
		String result = "";
		try {

			request.setURI(new URI(requestUrl));

        	Enumeration<String> e = queries.keys();
        	while (e.hasMoreElements()){
        	    String key = e.nextElement();
        	    String value = queries.get(key);
        	    request.addHeader(key, value);
        	}     
			
			HttpResponse response = client.execute(request);
			
			in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			
		    StringBuilder contentTextBuilder = new StringBuilder();
		    String newLine = System.getProperty("line.separator");
		    String line;
		    
			while((line = in.readLine()) != null) {
        		contentTextBuilder.append(line + newLine);
        		System.out.println(line + newLine);
        	}
				
			in.close();	
			result = contentTextBuilder.toString();          	
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		finally {
			if(in != null) {
	        	try {
	        		in.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }				
			}
			client.getConnectionManager().shutdown();
		}
		
		return result;
    }
    
	
	/**
	 * POSTs formData as a URL-encoded form body, with queries as headers, and returns the response
	 * text. It returns "" after printing any exception, including one from a null formData or
	 * queries.
	 */
	public static String postFormWithHeaders(String requestUrl, Hashtable<String, String> queries, Hashtable<String, String> formData) {
        BufferedReader in = null;
  
		HttpClient client = new DefaultHttpClient();
		HttpPost request = new HttpPost();
		
		String result = "";
		try {

			request.setURI(new URI(requestUrl));

        	Enumeration<String> e = queries.keys();
        	while (e.hasMoreElements()){
        	    String key = e.nextElement();
        	    String value = queries.get(key);
        	    request.addHeader(key, value);
        	}     
        	
        	ArrayList<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        	         	
            request.addHeader("Content-type", "application/x-www-form-urlencoded");  

        	// Hashtable enumeration order is unspecified, so the encoded pairs need not follow
        	// insertion order; the reused Enumeration now walks formData.
        	e = formData.keys();
        	
        	while (e.hasMoreElements()){
        	    String key = e.nextElement();
        	    String value = formData.get(key);
        	    
        	    pairs.add(new BasicNameValuePair(key, value)); 
        	}    
        	
            request.setEntity(new UrlEncodedFormEntity(pairs));
        	        	
			HttpResponse response = client.execute(request);
			
			in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			
		    StringBuilder contentTextBuilder = new StringBuilder();
		    String newLine = System.getProperty("line.separator");
		    String line;
		    
			while((line = in.readLine()) != null) {
        		contentTextBuilder.append(line + newLine);
        		System.out.println(line + newLine);
        	}
				
			in.close();	
			result = contentTextBuilder.toString();          	
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		finally {
			if(in != null) {
	        	try {
	        		in.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }				
			}
			client.getConnectionManager().shutdown();
		}
		
		return result;
    }
    
    
    /**
     * POSTs the bytes as application/x-protobuf and returns the body as text. BasicResponseHandler
     * throws HttpResponseException, an IOException, for status 300 or above, so such replies and
     * network errors both return "".
     */
    public static String postProtobuf(byte[] protobuf, String requestUrl) {
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost;
        
        String response = "";
        
		try {
			httppost = new HttpPost(requestUrl);
			httppost.setHeader("Content-Type", "application/x-protobuf");

			ByteArrayInputStream bis = new ByteArrayInputStream(protobuf);

			BasicHttpEntity bent = new BasicHttpEntity();
			bent.setContent(bis);
			// A fixed length with chunking off sends the body with a Content-Length header instead
			// of chunked transfer encoding.
			bent.setContentLength(protobuf.length);
			bent.setChunked(false);
			
			httppost.setEntity(bent); 

		    ResponseHandler<String> resHandler = new BasicResponseHandler();
		    
		    response = httpclient.execute(httppost, resHandler);
		} catch (IOException e) {
			response = "";
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
			
	    return response;
    }
    
    /**
     * Uses the shared httpClient and so shuts nothing down. status is set before the handler runs.
     * A 201 reply gives status false with the body in responseText. A 404 makes handleResponse
     * throw HttpResponseException, leaving status false and responseText at its previous value (""
     * for a new QiResponse).
     */
    public final void getResponse(QiResponse res, String requestUrl)
			throws URISyntaxException, IOException {
    	HttpGet request = new HttpGet()	;
    	request.setURI(new URI(requestUrl));
    	
    	ResponseHandler<String> responseHandler = new BasicResponseHandler();
		HttpResponse response = httpClient.execute(request);

		res.status = (response.getStatusLine().getStatusCode() == 200);
		res.responseText = responseHandler.handleResponse(response);	
    } 
    
    /**
     * Returns the raw body of a GET for any status code; the queries entries, if the table is
     * non-null, go out as headers. Exceptions reach the caller after the per-call client is shut
     * down.
     */
    public static byte[] getBytes(String requestUrl, Hashtable<String, String> queries) throws URISyntaxException, IOException {
    	HttpClient client = new DefaultHttpClient();
		HttpGet request = new HttpGet();
		request.setURI(new URI(requestUrl));
				
		if(queries != null)
	    	for (Enumeration<String> e = queries.keys(); e.hasMoreElements();) {
	    		String key = e.nextElement();
	    		String val = queries.get(key);
	    		
	    		request.addHeader( key, val);
	    	}
		
		ResponseHandler<String> responseHandler = new BasicResponseHandler();
		try {
		HttpResponse response = client.execute(request);

		HttpEntity en = response.getEntity();  
		
		// The whole body is buffered here, before finally shuts the connection manager down, so
		// the returned array no longer depends on the connection.
		byte[] out = EntityUtils.toByteArray(en);  
		
		return out;
		} finally {
			client.getConnectionManager().shutdown();
		}
    }  

    
    /**
     * GET with a per-call client, 15-second timeouts and optional headers. It fills res the same
     * way as the instance getResponse, and exceptions reach the caller, including
     * HttpResponseException for status 300 or more.
     */
    public static void getWithHeaders(QiResponse res, String requestUrl, Hashtable<String, String> queries) throws URISyntaxException, IOException {
    	HttpClient httpClient = new DefaultHttpClient();
		HttpParams httpParameters = httpClient.getParams();
		// Set the timeout in milliseconds until a connection is established.
		int timeoutConnection = 15000;
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		// Set the default socket timeout (SO_TIMEOUT)
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 15000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

    	HttpGet request = new HttpGet();
    	request.setURI(new URI(requestUrl));
		
		if(queries != null)
	    	for (Enumeration<String> e = queries.keys(); e.hasMoreElements();) {
	    		String key = e.nextElement();
	    		String val = queries.get(key);
	    		
	    		request.addHeader( key, val);
	    	}
		
		ResponseHandler<String> responseHandler = new BasicResponseHandler();
		try {
		HttpResponse response = httpClient.execute(request);
		
		// Assigned before handleResponse can throw, so a non-200 reply always leaves status false
		// even when the body is discarded.
		res.status = (response.getStatusLine().getStatusCode() == 200);
		
		res.responseText = responseHandler.handleResponse(response);	
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
    }  

    
    /**
     * POSTs jsonData with optional headers and 15-second timeouts, filling res as getWithHeaders
     * does; a null jsonData sends an empty body.
     */
    public static void postJsonWithHeaders(QiResponse res, String requestUrl, String jsonData, Hashtable<String, String> queries) throws URISyntaxException, IOException {
    	HttpClient httpClient = new DefaultHttpClient();
		HttpParams httpParameters = httpClient.getParams();
		// Set the timeout in milliseconds until a connection is established.
		int timeoutConnection = 15000;
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		// Set the default socket timeout (SO_TIMEOUT)
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 15000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
    	
    	HttpPost request = new HttpPost();
    	request.setURI(new URI(requestUrl));
		
		if(queries != null)
	    	for (Enumeration<String> e = queries.keys(); e.hasMoreElements();) {
	    		String key = e.nextElement();
	    		String val = queries.get(key);
	    		
	    		request.addHeader( key, val);
	    	}
		
			
		// addHeader appends, so a Content-Type already present in queries is sent alongside this
		// one rather than replaced.
		request.addHeader("Content-Type", "application/json");       		
		jsonData = jsonData == null? "" : jsonData;        		

		ByteArrayInputStream bis = new ByteArrayInputStream(jsonData.getBytes());

		BasicHttpEntity bent = new BasicHttpEntity();
		bent.setContent(bis);
		// Content and length both come from getBytes with the platform default charset, so they
		// agree; under UTF-8, "é" gives a length of 2, not 1.
		bent.setContentLength(jsonData.getBytes().length);
		bent.setChunked(false);

	    request.setEntity(bent);

		ResponseHandler<String> responseHandler = new BasicResponseHandler();
		try {
		HttpResponse response = httpClient.execute(request);
		
		res.status = (response.getStatusLine().getStatusCode() == 200);
		res.responseText = responseHandler.handleResponse(response);	
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
    }  
    
    /**
     * PUT counterpart of postJsonWithHeaders, except that this client gets no timeouts; the
     * Content-Type added after the caller's headers is appended, not replaced.
     */
    public static void putJsonWithHeaders(QiResponse res, String requestUrl, String jsonData, Hashtable<String, String> queries) throws URISyntaxException, IOException {
		HttpClient httpClient = new DefaultHttpClient();
		HttpPut request = new HttpPut();
		request.setURI(new URI(requestUrl));
		
		if(queries != null)
	    	for (Enumeration<String> e = queries.keys(); e.hasMoreElements();) {
	    		String key = e.nextElement();
	    		String val = queries.get(key);
	    		
	    		request.addHeader( key, val);
	    	}
					
		jsonData = jsonData == null? "" : jsonData;        		

		ByteArrayInputStream bis = new ByteArrayInputStream(jsonData.getBytes());

		BasicHttpEntity bent = new BasicHttpEntity();
		bent.setContent(bis);
		bent.setContentLength(jsonData.getBytes().length);
		bent.setChunked(false);

	    request.setEntity(bent);
		request.addHeader("Content-Type", "application/json");
		
		ResponseHandler<String> responseHandler = new BasicResponseHandler();
		try {
		HttpResponse response = httpClient.execute(request);
		
		res.status = (response.getStatusLine().getStatusCode() == 200);
		res.responseText = responseHandler.handleResponse(response);			
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
    }  
    
    /**
     * Sends a request with the given method name through HttpURLConnection, setting each queries
     * entry as a request property. IOExceptions, such as a malformed or non-HTTP URL, are printed;
     * if one occurs before a response code is read, res is left untouched.
     */
    public static void requestWithMethod(QiResponse res, String requestUrl, Hashtable<String, String> queries, String method) {
    	try {
			URL url = new URL(requestUrl);
			URLConnection con = url.openConnection();
			if (!(con instanceof HttpURLConnection)) {
				throw (new IOException("URL is not an Http URL"));
			}
	
			HttpURLConnection urlConn = (HttpURLConnection) con;
	
			urlConn.setAllowUserInteraction(false);
			urlConn.setInstanceFollowRedirects(true);
			// setRequestMethod throws ProtocolException for a method the connection does not
			// support, and the outer catch prints it.
			urlConn.setRequestMethod(method);
			
			if (queries != null)
				for (Enumeration<String> e = queries.keys(); e.hasMoreElements();) {
		    		String key = e.nextElement();
		    		String val = queries.get(key);
		    		// setRequestProperty replaces an earlier value for the same key, unlike
		    		// addHeader in the HttpClient methods.
		    		urlConn.setRequestProperty(key, val);
		    	}
			
			urlConn.connect();
			try {
			int code = urlConn.getResponseCode();
			res.status = (code == HttpURLConnection.HTTP_OK);
			
			// Only a 200 reply is read, with lines joined without separators, so "a\nb" becomes
			// "ab", unlike the getText methods. Other codes leave responseText as it was.
			if (code == HttpURLConnection.HTTP_OK) {
				InputStream in = urlConn.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
				
				StringBuilder sb = new StringBuilder();
				String line;
				
				while((line = reader.readLine()) != null) {
					sb.append(line);
				}
				
				reader.close();
				res.responseText = sb.toString();
			}
			} finally {
				// disconnect runs whether or not reading succeeds, releasing the connection.
				urlConn.disconnect();
			}
    	} catch (IOException e) {
    		e.printStackTrace();
    	}
    }

    
}
