// Run by gmavenplus in generate-sources: javac and kotlinc cannot read an .aar, and aapt v1 (API 29) cannot read
// some newer resource syntax. Unzips each AAR to target/aar, puts its classes.jar on the classpath, rewrites
// that syntax, and compiles the app's and the libraries' resources into R and target/resources.ap_.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def base = project.basedir
def resDirs = [new File(base, 'src/main/res')]
def packages = []
def referencedIds = new TreeSet()

def unzip = { File aar, File out ->
    new ZipFile(aar).withCloseable { zip ->
        zip.entries().each { e ->
            def f = new File(out, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { it << zip.getInputStream(e) }
        }
    }
}

def fixValues = { String text ->
    text = text.replaceAll(/<id(\s[^>]*?)\/>/, '<item type="id"$1/>')
    text = text.replaceAll(/<attr\s[^>]*name="android:[^>]*>/) { String tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
    text.replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { String block ->
        def seen = [] as Set
        block.replaceAll(/<attr\s[^>]*?name="([^"]+)"[^>]*?\/>/) { all, name -> seen.add(name) ? all : '' }
    }
}

project.artifacts.findAll { it.type == 'aar' }.each { artifact ->
    def out = new File(target, "aar/${artifact.groupId}_${artifact.artifactId}")
    if (!out.exists()) {
        unzip(artifact.file, out)
        if (new File(out, 'res').isDirectory()) new File(out, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml')) {
                def text = f.getText('UTF-8')
                def fixed = f.parentFile.name.startsWith('values') ? fixValues(text) : text
                if (fixed != text) f.setText(fixed, 'UTF-8')
            }
        }
    }
    def res = new File(out, 'res')
    if (res.isDirectory() && res.list().length > 0) {
        resDirs << res
        packages << (new File(out, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        res.eachFileRecurse { f ->
            if (f.name.endsWith('.xml')) (f.text =~ /"@id\/([A-Za-z0-9_]+)"/).each { referencedIds << it[1] }
        }
    }
    artifact.file = new File(out, 'classes.jar')
    def handler = new DefaultArtifactHandler('jar')
    handler.addedToClasspath = true
    artifact.artifactHandler = handler
}

// Ids that library layouts use as "@id/x" before any of their values declares them.
def idsDir = new File(target, 'aar-ids/values')
idsDir.mkdirs()
new File(idsDir, 'ids.xml').setText('<resources>\n' +
        referencedIds.collect { "  <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')
resDirs << idsDir.parentFile

def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def assets = new File(target, 'assets')
assets.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path,
           '-I', project.properties['framework.res'], '-J', gen.path, '-F', apk.path, '-A', assets.path,
           '--extra-packages', packages.unique().join(':')]
resDirs.each { cmd += ['-S', it.path] }
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")
project.addCompileSourceRoot(gen.path)

// Robolectric's resource settings, read from the test classpath.
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${project.properties['app.package']}
"""
