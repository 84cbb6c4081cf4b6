/*
 * Keeps one JSch session for exec and upload: session() returns it while still connected, else
 * opens a new one with public-key authentication and maps a connect failure to an InstallException
 * with a PairingError code. Each exec or upload opens its own channel and disconnects only that
 * channel, leaving the session for later calls until close.
 */
package app.core;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * SSH to an LG TV in developer mode (user "prisoner", port 9922) with the TV's private key, over
 * JSch. One session, opened on first use; commands run one at a time. A refused key is KEY_REFUSED,
 * an unreachable TV UNREACHABLE.
 */
public final class SshExecutor implements Closeable {
    public final String host;
    public final byte[] privateKey;
    public final int port;
    /**
     * Only read and replaced inside the synchronized session() and close(), so both lock on this.
     */
    private Session session;

    public SshExecutor(String host, byte[] privateKey) {
        this(host, privateKey, 9922);
    }

    public SshExecutor(String host, byte[] privateKey, int port) {
        this.host = host;
        this.privateKey = privateKey;
        this.port = port;
    }

    public synchronized Session session() throws InstallException {
        if (session != null && session.isConnected()) {
            return session;
        }
        try {
            JSch jsch = new JSch();
            jsch.addIdentity("lg-" + host, privateKey, null, null);
            Session opened = jsch.getSession("prisoner", host, port);
            opened.setConfig("StrictHostKeyChecking", "no");
            opened.setConfig("PreferredAuthentications", "publickey");
            // Connect timeout in milliseconds; the field is set only after connect succeeds, so a
            // failed attempt leaves it as it was.
            opened.connect(10000);
            session = opened;
            return opened;
        } catch (JSchException e) {
            // String.valueOf turns a null message into "null", which matches no marker below and
            // so yields UNREACHABLE.
            String message = String.valueOf(e.getMessage());
            // For example, a message containing "auth" gives KEY_REFUSED, while "connection
            // refused" gives UNREACHABLE.
            PairingError code = message.contains("Auth") || message.contains("auth") || message.contains("invalid privatekey")
                    ? PairingError.KEY_REFUSED : PairingError.UNREACHABLE;
            throw new InstallException(code, message);
        }
    }

    /** Runs a shell command and returns its standard output (standard error appended). */
    public String exec(String command) throws IOException {
        Session current = session();
        ChannelExec channel = null;
        try {
            channel = (ChannelExec) current.openChannel("exec");
            channel.setCommand(command);
            ByteArrayOutputStream err = new ByteArrayOutputStream();
            channel.setErrStream(err);
            InputStream in = channel.getInputStream();
            channel.connect(10000);
            // Blocks until standard output ends; the loop below then polls every 20 ms until the
            // channel reports closed.
            byte[] out = in.readAllBytes();
            while (!channel.isClosed()) {
                Thread.sleep(20);
            }
            // Both streams are decoded as UTF-8 and joined with stdout first, so their lines are
            // not interleaved by time.
            return new String(out, "UTF-8") + err.toString("UTF-8");
        } catch (JSchException e) {
            throw new IOException(e.getMessage(), e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared, so callers
            // can still see it.
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        } finally {
            if (channel != null) {
                channel.disconnect();
            }
        }
    }

    /** Writes bytes to a file on the TV over SFTP. */
    public void upload(String remotePath, byte[] data) throws IOException {
        Session current = session();
        ChannelSftp sftp = null;
        try {
            sftp = (ChannelSftp) current.openChannel("sftp");
            sftp.connect(10000);
            sftp.put(new ByteArrayInputStream(data), remotePath);
        } catch (JSchException | SftpException e) {
            throw new IOException(e.getMessage(), e);
        } finally {
            if (sftp != null) {
                sftp.disconnect();
            }
        }
    }

    @Override
    public synchronized void close() {
        if (session != null) {
            session.disconnect();
            // Clearing the field makes the next session() call open a new connection.
            session = null;
        }
    }
}
