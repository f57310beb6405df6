// Android build steps that Maven lacks, run by gmavenplus at generate-sources:
// 1. unpack each AAR dependency and put its classes.jar (and libs/*.jar) on the class paths;
// 2. compile src/main/res with the libraries' res through Debian's aapt: R classes for the app and each
//    library package, the resource apk, and Robolectric's test_config.properties;
// 3. compile src/main/java without the files named in build/excluded.txt, plus the stand-ins in stubs/.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def out = new File(project.build.directory)
def shared = new File(base, 'target/android')
def frameworkRes = new File('/usr/share/android-framework-res/framework-res.apk')
if (!frameworkRes.exists()) throw new RuntimeException("aapt's framework-res.apk is missing: apt-get install -y aapt android-framework-res")

def run = { List cmd ->
    def p = cmd.collect { it.toString() }.execute()
    def err = new StringBuilder(), o = new StringBuilder()
    p.consumeProcessOutput(o, err); p.waitFor()
    if (p.exitValue() != 0) throw new RuntimeException("${cmd[0..1].join(' ')} failed:\n${err}\n${o}".take(20000))
    o.toString()
}

// 1. AARs
def jars = [], libRes = [], libPackages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(shared, "aar/${a.groupId}_${a.artifactId}-${a.version}")
    if (!new File(dir, '.done').exists()) {
        ant.unzip(src: a.file, dest: dir)
        new File(dir, '.done').text = ''
    }
    def scope = a.scope
    ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []))
        .findAll { it.exists() }.eachWithIndex { f, i ->
            def h = new DefaultArtifactHandler('jar'); h.addedToClasspath = true
            def x = new DefaultArtifact(a.groupId, "${a.artifactId}-classes${i ?: ''}", a.version, scope, 'jar', null, h)
            x.file = f; jars << x
        }
    def res = new File(dir, 'res')
    if (scope != 'test' && res.isDirectory() && res.list().length) libRes << [a, res]
    def mf = new File(dir, 'AndroidManifest.xml')
    if (scope != 'test' && mf.exists()) {
        def pkg = (mf.text =~ /package="([^"]+)"/).with { m -> m.find() ? m.group(1) : null }
        if (pkg) libPackages << pkg
    }
}
def all = new LinkedHashSet(project.artifacts); all.addAll(jars)
project.setResolvedArtifacts(all); project.artifacts = all

// 2a. attrs of newer Android versions that API 29's framework-res lacks, at android-all's ids
def ext = new File(shared, 'android-ext.apk')
if (!ext.exists()) {
    def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
    def have = run(['aapt', 'dump', 'resources', frameworkRes]).readLines()
        .findResults { (it =~ /spec resource 0x\w+ android:\^?attr(?:-private)?\/(\w+)/).with { m -> m.find() ? m.group(1) : null } } as Set
    def loader = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
    def attrs = loader.loadClass('android.R$attr').fields.findAll { !(it.name in have) && (it.getInt(null) >>> 16) == 0x0101 }
    def dir = new File(shared, 'android-ext'); new File(dir, 'res/values').mkdirs()
    new File(dir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>'
    new File(dir, 'res/values/attrs.xml').text = "<resources>\n" +
        attrs.collect { "  <attr name=\"${it.name}\"/>\n  <public type=\"attr\" name=\"${it.name}\" id=\"${String.format('0x%08x', it.getInt(null))}\"/>" }.join('\n') + "\n</resources>\n"
    run(['aapt', 'package', '-f', '-x', '-M', new File(dir, 'AndroidManifest.xml'), '-S', new File(dir, 'res'),
         '-I', frameworkRes, '-F', ext])
}

// 2b. library res, with the few newer values forms that aapt 1 refuses rewritten
def resDirs = libRes.collect { a, res ->
    def dir = new File(shared, "res/${a.groupId}_${a.artifactId}-${a.version}")
    if (!new File(dir.path + '.done').exists()) {
        // folders for Android 11+ (-v30 and up) name framework resources that API 29's framework-res lacks
        ant.copy(todir: dir) { fileset(dir: res) { exclude(name: '*-v3?/**') } }
        def macros = [:]
        dir.eachFileRecurse { f ->
            if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))
                (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        }
        dir.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.text, t0 = t
            macros.each { k, v -> t = t.replace("@macro/${k}", v) }
            if (f.parentFile.name.startsWith('layout')) t = t.replace('"@id/', '"@+id/')  // aapt 1 wants ids declared before use
            if (f.parentFile.name.startsWith('values')) {
                t = t.replaceAll(/(?s)<macro name="[^"]+">[^<]*<\/macro>/, '')
                t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                t = t.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String s ->
                    def seen = [] as Set
                    s = s.replaceAll(/<attr ([^>]*?)format="[^"]*"([^>]*?name="android:[^"]+"[^>]*)\/>/, '<attr $1$2/>')
                    s = s.replaceAll(/<attr ([^>]*?name="android:[^"]+"[^>]*?)format="[^"]*"([^>]*)\/>/, '<attr $1$2/>')
                    s.replaceAll(/(?s)\s*<attr\b[^>]*?name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { m -> seen.add(m[1]) ? m[0] : '' }
                }
                t = t.replaceAll(/<string name="([^"]+)">([^<]*%[sd][^<]*%[sd][^<]*)<\/string>/) { m ->
                    m[2].contains('%1$') ? m[0] : "<string name=\"${m[1]}\" formatted=\"false\">${m[2]}</string>"
                }
            }
            if (t != t0) f.text = t
        }
        new File(dir.path + '.done').text = ''
    }
    dir
}

// 2c. aapt: R classes and the resource apk
def gen = new File(out, 'generated-sources/r'); gen.mkdirs()
def apk = new File(out, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def appPackages = ['com.brimezo.channel', 'com.lorrevan.ubm', 'com.brimezo.common', 'club.lorrevan.torrilio',
                   'cn.udesk', 'io.dcloud.base']  // the last two: SDKs not served, whose R the code reads
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', frameworkRes, '-I', ext, '-J', gen, '-F', apk,
           '--extra-packages', (appPackages + libPackages).join(':')]
if (appRes.isDirectory()) cmd += ['-S', appRes]
resDirs.each { cmd += ['-S', it] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets]
run(cmd)
project.addCompileSourceRoot(gen.path)

def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.path}
android_merged_assets=${assets.path}
android_resource_apk=${apk.path}
android_custom_package=com.aichejia.channel
"""

// 3. sources: src/main/java without build/excluded.txt, and the stand-ins
def excluded = new File(base, 'build/excluded.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def javaDir = new File(base, 'src/main/java')
def farm = new File(out, 'src-main')
ant.delete(dir: farm, quiet: true)
javaDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = javaDir.toPath().relativize(f.toPath()).toString()
    if (rel in excluded) return
    def link = new File(farm, rel); link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
}
project.compileSourceRoots.remove(javaDir.path)
project.addCompileSourceRoot(farm.path)
['stubs/sdk'].each { if (new File(base, it).isDirectory()) project.addCompileSourceRoot(new File(base, it).path) }
['stubs/backend', 'stubs/host'].each { if (new File(base, it).isDirectory()) project.addTestCompileSourceRoot(new File(base, it).path) }
